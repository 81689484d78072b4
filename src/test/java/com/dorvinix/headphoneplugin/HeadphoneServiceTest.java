/*
 * Checks the headset service end to end. Each test starts it with one installed app and a saved
 * list that names that app plus one that is not installed. It then sends headset plug broadcasts
 * and inspects the dialog, the music volume and any started activities or services. Dialogs are
 * read back through Robolectric's record of the latest dialog.
 */
package com.dorvinix.headphoneplugin;

import static com.dorvinix.headphoneplugin.AndroidHost.context;
import static com.dorvinix.headphoneplugin.AndroidHost.idle;
import static com.dorvinix.headphoneplugin.AndroidHost.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dorvinix.headphoneplugin.utils.PreferManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HeadphoneServiceTest {
    private final AudioManager audioManager = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);

    @Before
    public void runService() {
        install("com.example.maps", "Maps", true);
        // The trailing "&" is dropped by the split and com.example.gone is not installed, so only
        // Maps should reach the grid.
        PreferManager.putString(context(), "PreferManager.KEY_CONNECTION_APPS", "com.example.maps&com.example.gone&");
        PreferManager.putBoolean(context(), "PreferManager.KEY_SETTING_VOLUMN_VALUE_ONOFF", true);
        // A starting level of 3 lets a test tell whether the service changed the volume.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        Robolectric.buildService(HeadphoneService.class).create().startCommand(0, 1);
    }

    private static Dialog plug(int state) {
        // idle() delivers the broadcast and runs what the service queued before the dialog is
        // read.
        context().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state));
        idle();
        // Returns the last dialog ever shown, so when a plug shows none the previous one comes
        // back.
        return ShadowDialog.getLatestDialog();
    }

    private static GridView grid(Dialog dialog) {
        // The grid is the second child of the header's parent, so the layout order of those views
        // matters here.
        return (GridView) ((ViewGroup) dialog.findViewById(R.id.header_container).getParent()).getChildAt(1);
    }

    @Test
    public void plugShowsConnectionAppsGridAndSetsSavedVolume() {
        PreferManager.putInt(context(), "PreferManager.KEY_SETTING_VOLUMN_VALUE", 40);
        Dialog dialog = plug(1);
        assertTrue(dialog.isShowing());
        // One entry, because the package that is not installed was skipped.
        assertEquals(1, grid(dialog).getAdapter().getCount());
        assertEquals(3, ((ViewGroup) grid(dialog).getParent()).getChildCount());
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The expected level follows AppUtils.setVolume's truncation; a maximum of 15, for
        // example, gives 600 / 100 = 6.
        assertEquals(40 * max / 100, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void repeatedStateShowsNoSecondDialogAndNoSavedVolumeKeepsLevel() {
        Dialog dialog = plug(1);
        // With no saved volume the preference reads -1, and the level stays at its starting 3.
        assertEquals(3, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        dialog.dismiss();
        // A second plugged state brings no new dialog, so the dismissed one is still the latest.
        assertSame(dialog, plug(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappingAppLaunchesItAndHeaderOpensThisApp() {
        Dialog dialog = plug(1);
        GridView grid = grid(dialog);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("com.example.maps", shadowOf(context()).getNextStartedActivity().getComponent().getPackageName());
        assertFalse(dialog.isShowing());

        // Unplugs first, since a repeated plugged state shows no dialog.
        plug(0);
        dialog = plug(1);
        dialog.findViewById(R.id.header_container).performClick();
        assertEquals(context().getPackageName(), shadowOf(context()).getNextStartedActivity().getComponent().getPackageName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bootStartsServiceOnlyWhenRunningAndStartOnBootAreSet() {
        // Running flag alone: boot must not start the service until start-on-boot is also set.
        PreferManager.putBoolean(context(), "PreferManager.KEY_IS_RUNNING", true);
        context().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertNull(shadowOf(context()).getNextStartedService());

        PreferManager.putBoolean(context(), "PreferManager.KEY_SETTING_START_ON_BOOT", true);
        context().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(HeadphoneService.class.getName(), shadowOf(context()).getNextStartedService().getComponent().getClassName());
    }
}
