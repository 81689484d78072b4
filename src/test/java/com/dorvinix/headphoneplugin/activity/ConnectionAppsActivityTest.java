/*
 * Tests the saved connection-apps screen. Each test installs Maps and Mail, saves a given list and
 * opens the screen. It then checks the empty notice, the delete action that appears once a row is
 * checked, and the way to the other screens.
 */
package com.dorvinix.headphoneplugin.activity;

import static com.dorvinix.headphoneplugin.AndroidHost.context;
import static com.dorvinix.headphoneplugin.AndroidHost.idle;
import static com.dorvinix.headphoneplugin.AndroidHost.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dorvinix.headphoneplugin.AndroidHost;
import com.dorvinix.headphoneplugin.R;
import com.dorvinix.headphoneplugin.utils.PreferManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnectionAppsActivityTest {

    private static ConnectionAppsActivity start(String savedApps) {
        install("com.example.maps", "Maps", true);
        install("com.example.mail", "Mail", true);
        // Passing null leaves no saved list, which gives the empty case.
        PreferManager.putString(context(), "PreferManager.KEY_CONNECTION_APPS", savedApps);
        return AndroidHost.start(ConnectionAppsActivity.class);
    }

    private static boolean deleteShown(ConnectionAppsActivity activity) {
        // Builds a fresh options menu on each call, so it reflects the screen's state at that
        // moment.
        return AndroidHost.optionsMenu(activity).findItem(R.id.action_delete).isVisible();
    }

    @Test
    public void noSavedAppsShowsNoticeAndBanner() {
        ConnectionAppsActivity activity = start(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_connectionapp_notify).getVisibility());
        // With nothing saved the list hides and the notice shows in its place.
        assertEquals(View.GONE, activity.findViewById(R.id.lv_connetion_apps).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView2).getVisibility());
    }

    @Test
    public void checkingShowsDeleteWhichRemovesTheCheckedApps() {
        ConnectionAppsActivity activity = start("com.example.maps&com.example.mail&");
        ListView list = activity.findViewById(R.id.lv_connetion_apps);
        assertEquals(2, list.getAdapter().getCount());
        assertFalse(deleteShown(activity));

        // Checking the first row, Maps, should reveal the delete action.
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        assertTrue(deleteShown(activity));
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // Only the unchecked Mail stays saved, and the list shrinks to one row.
        assertEquals("com.example.mail&", PreferManager.getString(activity, "PreferManager.KEY_CONNECTION_APPS"));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void deleteWithNothingCheckedAsksForASelection() {
        ConnectionAppsActivity activity = start("com.example.maps&");
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // Delete with no row checked only shows a toast and leaves the saved list as it was.
        assertEquals(activity.getString(R.string.select_item_to_delete), ShadowToast.getTextOfLatestToast());
        assertEquals("com.example.maps&", PreferManager.getString(activity, "PreferManager.KEY_CONNECTION_APPS"));
    }

    @Test
    public void addOpensAllAppsAndUpGoesToMainScreen() {
        ConnectionAppsActivity activity = start(null);
        activity.findViewById(R.id.btn_add).performClick();
        assertEquals(AllAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Up (android.R.id.home) should open the main screen and finish this one.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
