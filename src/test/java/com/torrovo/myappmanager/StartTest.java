/*
 * Checks that the launch screen has three tabs titled User apps, System apps and Liked apps, that
 * its shown list holds the Notes row with its size, and that a banner ad error was logged. It also
 * checks that tapping the header icon starts SettingPage. The printing happens before the asserts,
 * so the output appears even when a check fails.
 */
package com.torrovo.myappmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torrovo.myappmanager.ui.pages.MainActivity;
import com.torrovo.myappmanager.ui.pages.SettingPage;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as the launcher does, on a device with a user app and a system app, and prints
 * what the screen shows (the README's start command runs this).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestDevice.reset();
        TestDevice.installNotesAndPhone();
    }

    @Test
    public void launcherShowsTabsHeaderAndBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // findViewById returns the first view with this id in the hierarchy, and the test treats
        // that view as the shown list.
        RecyclerView list = activity.findViewById(R.id.appRecycler);
        TestDevice.waitUntil(() -> list.getChildCount() > 0);

        System.out.println("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The selected tab is marked "(shown)".
            System.out.println("  " + tabs.getTabAt(i).getText() + (tabs.getSelectedTabPosition() == i ? "  (shown)" : ""));
        }
        List<String> rows = TestDevice.rows(list, R.id.my_apps_name, R.id.my_apps_text, R.id.my_app_size);
        System.out.println("Rows of the shown list:");
        rows.forEach(row -> System.out.println("  " + row));

        assertEquals(3, tabs.getTabCount());
        assertEquals("User apps", tabs.getTabAt(0).getText().toString());
        assertEquals("System apps", tabs.getTabAt(1).getText().toString());
        assertEquals("Liked apps", tabs.getTabAt(2).getText().toString());
        assertTrue(rows.toString(), rows.contains("Notes | com.example.notes | Size: 3.0 kB"));
        // The first log under the ad tag must be a banner error; get(0) throws when nothing was
        // logged.
        assertTrue(ShadowLog.getLogsForTag("IronSourceAd").get(0).msg.startsWith("banner ad error: "));

        activity.findViewById(R.id.header_icon).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingPage.class.getName(), started.getComponent().getClassName());
    }
}
