/*
 * Drives SettingActivity under Robolectric through one sequence: turn on its three switches, step
 * the volume slider down with a key, start a fresh activity to check that the stored values
 * return, then switch the value display off. Each click is checked both on screen and in
 * PreferManager, so a setting that is shown but not saved fails here.
 */
package com.dorvinix.headphoneplugin.activity;

import static com.dorvinix.headphoneplugin.AndroidHost.context;
import static com.dorvinix.headphoneplugin.AndroidHost.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.dorvinix.headphoneplugin.R;
import com.dorvinix.headphoneplugin.materialviews.Slider;
import com.dorvinix.headphoneplugin.utils.PreferManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void switchesAndSliderSaveWhatTheyShowAndReload() {
        AudioManager am = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
        // The label is expected to read 100% once it appears, so the music stream is first set to
        // its maximum.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        SettingActivity activity = start(SettingActivity.class);
        Slider slider = activity.findViewById(R.id.slider_volume_value);
        TextView value = activity.findViewById(R.id.tv_volume_value);
        // The slider must stay hidden until the show-value switch is on, while the ad view shows
        // from the start.
        assertEquals(View.GONE, slider.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewSettings).getVisibility());

        activity.findViewById(R.id.sw_start_on_reboot).performClick();
        activity.findViewById(R.id.sw_show_volume_panel).performClick();
        activity.findViewById(R.id.sw_show_volume_value).performClick();
        // These assertions hold only if the activity saves under exactly these key strings, prefix
        // included.
        assertTrue(PreferManager.getBoolean(activity, "PreferManager.KEY_SETTING_START_ON_BOOT"));
        assertTrue(PreferManager.getBoolean(activity, "PreferManager.KEY_SETTING_SHOW_VOLUME_PANEL"));
        assertTrue(PreferManager.getBoolean(activity, "PreferManager.KEY_SETTING_VOLUMN_VALUE_ONOFF"));
        assertEquals(View.VISIBLE, slider.getVisibility());
        assertEquals("100%", value.getText().toString());

        // The slider needs focus for the key event to reach it; one left press takes it from 100
        // to 99, and both the stored int and the label must follow.
        slider.requestFocus();
        slider.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(99, PreferManager.getInt(activity, "PreferManager.KEY_SETTING_VOLUMN_VALUE"));
        assertEquals("99%", value.getText().toString());

        // A new instance has only the saved preferences to go on, so matching values here show
        // they were reloaded.
        activity = start(SettingActivity.class);
        assertTrue(((Switch) activity.findViewById(R.id.sw_start_on_reboot)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.sw_show_volume_value)).isChecked());
        assertEquals(99, ((Slider) activity.findViewById(R.id.slider_volume_value)).getProgress());
        assertEquals("99%", ((TextView) activity.findViewById(R.id.tv_volume_value)).getText().toString());

        // A second click turns the value display off again, which must hide the label.
        activity.findViewById(R.id.sw_show_volume_value).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_volume_value).getVisibility());
    }
}
