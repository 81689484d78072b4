/*
 * Tests the screen that lists every launchable app. Setup installs three launchable apps and one
 * without a launcher, saves Mail as the only connection app, then opens the screen and runs its
 * queued work before each test.
 */
package com.dorvinix.headphoneplugin.activity;

import static com.dorvinix.headphoneplugin.AndroidHost.context;
import static com.dorvinix.headphoneplugin.AndroidHost.idle;
import static com.dorvinix.headphoneplugin.AndroidHost.install;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import com.dorvinix.headphoneplugin.AndroidHost;
import com.dorvinix.headphoneplugin.R;
import com.dorvinix.headphoneplugin.adapter.AppListAdapter;
import com.dorvinix.headphoneplugin.utils.PreferManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AllAppsActivityTest {
    private ActivityController<AllAppsActivity> controller;
    private AllAppsActivity activity;

    @Before
    public void start() {
        install("com.example.maps", "Maps", true);
        install("com.example.gmail", "Gmail", true);
        install("com.example.mail", "Mail", true);
        install("com.example.service", "Service", false);
        PreferManager.putString(context(), "PreferManager.KEY_CONNECTION_APPS", "com.example.mail&");
        controller = Robolectric.buildActivity(AllAppsActivity.class).setup();
        activity = controller.get();
        // Runs queued loading work so the list and the loading view are settled before the
        // asserts.
        idle();
    }

    private String labels() {
        AppListAdapter adapter = (AppListAdapter) ((ListView) activity.findViewById(R.id.list_apps)).getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Checked rows get "+", so "Mail+" means Mail is checked; rows are joined in adapter
            // order.
            sb.append(adapter.getAppItem(i).appName).append(adapter.getAppItem(i).isChecked() ? "+ " : " ");
        }
        return sb.toString().trim();
    }

    @Test
    public void loadsLaunchableAppsSortedAndSavesCheckedOnPause() {
        assertEquals(View.GONE, activity.findViewById(R.id.layout_load_apps).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewListApps).getVisibility());
        // Sorted by label; Service has no launcher activity so it is absent, and Mail starts
        // checked because it was saved.
        assertEquals("Gmail Headphone Apps Mail+ Maps", labels());

        ListView list = activity.findViewById(R.id.list_apps);
        // Position 3 is Maps, which becomes checked, and position 2 is Mail, which becomes
        // unchecked.
        list.performItemClick(list.getChildAt(3), 3, 3);
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals("Gmail Headphone Apps Mail Maps+", labels());
        controller.pause();
        // Pausing saves only the checked packages, each followed by "&".
        assertEquals("com.example.maps&", PreferManager.getString(activity, "PreferManager.KEY_CONNECTION_APPS"));

        ConnectionAppsActivity saved = AndroidHost.start(ConnectionAppsActivity.class);
        assertEquals(1, ((ListView) saved.findViewById(R.id.lv_connetion_apps)).getAdapter().getCount());
    }

    @Test
    public void searchKeepsPrefixMatchesIgnoringCaseAndShorterOrEmptyRestores() {
        SearchView search = (SearchView) AndroidHost.optionsMenu(activity).findItem(R.id.search).getActionView();
        // "mA" matches by prefix without case, so Gmail, which holds "ma" only inside the name, is
        // left out.
        search.setQuery("mA", false);
        idle();
        assertEquals("Mail+ Maps", labels());
        search.setQuery("mAp", false);
        idle();
        assertEquals("Maps", labels());
        // Shortening the query brings Mail back with its check kept.
        search.setQuery("mA", false);
        idle();
        assertEquals("Mail+ Maps", labels());
        // An empty query restores the full list.
        search.setQuery("", false);
        idle();
        assertEquals("Gmail Headphone Apps Mail+ Maps", labels());
    }
}
