/*
 * Tests the main screen: the headset state text, the start/stop switch that runs HeadphoneService
 * and its notification, the exit dialog on back, and the buttons that open the market and other
 * screens. Host state such as running services and the wired headset is faked through Robolectric
 * shadows before a launch, so a fresh screen picks it up.
 */
package com.dorvinix.headphoneplugin.activity;

import static com.dorvinix.headphoneplugin.AndroidHost.context;
import static com.dorvinix.headphoneplugin.AndroidHost.idle;
import static com.dorvinix.headphoneplugin.AndroidHost.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import com.dorvinix.headphoneplugin.HeadphoneService;
import com.dorvinix.headphoneplugin.R;
import com.dorvinix.headphoneplugin.utils.PreferManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What the host reports when HeadphoneService runs. */
    private static void serviceRuns() {
        // Reports HeadphoneService as the only running service, which the screen takes to mean the
        // service is on.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(context(), HeadphoneService.class);
        ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setServices(Collections.singletonList(info));
    }

    private static void clickButton(MainActivity activity, int text) {
        ArrayList<View> views = new ArrayList<>();
        // Finds the button by its visible text, so the string resource must match exactly; the
        // first match is clicked.
        activity.getWindow().getDecorView().findViewsWithText(views, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    @Test
    public void mainScreenShowsStateSwitchAndBanner() {
        MainActivity activity = start(MainActivity.class);
        // A fresh host has no service running and no headset, giving unplugged, Start and a
        // visible banner.
        assertEquals(activity.getString(R.string.state_unplugged), text(activity, R.id.tv_state));
        assertEquals("Start", text(activity, R.id.switchView));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        // The service is reported running and the wired headset set on before a second launch, so
        // the new screen must pick up both when it starts.
        serviceRuns();
        ((AudioManager) context().getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
        activity = start(MainActivity.class);
        assertEquals("Stop", text(activity, R.id.switchView));
        assertEquals(activity.getString(R.string.state_plugged), text(activity, R.id.tv_state));
    }

    @Test
    public void switchStartsAndStopsServiceWithItsNotification() throws Exception {
        MainActivity activity = start(MainActivity.class);
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);

        // Clicking the switch should start the service, save the running flag, relabel it Stop and
        // post notification 100.
        activity.findViewById(R.id.switchView).performClick();
        assertEquals(HeadphoneService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertTrue(PreferManager.getBoolean(activity, "PreferManager.KEY_IS_RUNNING"));
        assertEquals("Stop", text(activity, R.id.switchView));
        Notification notification = shadowOf(nm).getNotification(100);
        // send() throws CanceledException for a cancelled intent, which is why the test declares
        // throws Exception.
        notification.contentIntent.send();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Reported as running so the second click counts as a stop.
        serviceRuns();
        activity.findViewById(R.id.switchView).performClick();
        assertEquals(HeadphoneService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertFalse(PreferManager.getBoolean(activity, "PreferManager.KEY_IS_RUNNING"));
        assertEquals("Start", text(activity, R.id.switchView));
        // Stopping also cancels notification 100.
        assertNull(shadowOf(nm).getNotification(100));
    }

    @Test
    public void stateTextFollowsHeadsetPlugAndUnplug() {
        MainActivity activity = start(MainActivity.class);
        // Delivered to HeadphoneStateReceiver; state 1 and then 0 flip the text both ways.
        context().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        idle();
        assertEquals(activity.getString(R.string.state_plugged), text(activity, R.id.tv_state));
        context().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        idle();
        assertEquals(activity.getString(R.string.state_unplugged), text(activity, R.id.tv_state));
    }

    @Test
    public void backAsksToExitAndOnlyAcceptFinishes() {
        MainActivity activity = start(MainActivity.class);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Negative closes the dialog and keeps the activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Positive finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buttonsOpenMarketAndScreens() {
        MainActivity activity = start(MainActivity.class);
        clickButton(activity, R.string.more_apps);
        // More apps should open a market: link, and rate should open the market details page for
        // this package.
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());
        clickButton(activity, R.string.rate_app);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // The remaining buttons open their screens by explicit intent.
        clickButton(activity, R.string.connection_apps);
        assertEquals(ConnectionAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        clickButton(activity, R.string.settings);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
