/*
 * Checks the liked-apps tab: rows stored through insertLiked appear there, a pull-down refresh
 * picks up a row added afterwards, and a row opens AppInfo or its options dialog. Both packages
 * are installed but only Notes is liked at first, so the expected row count goes from 1 to 2 only
 * through the liked table.
 */
package com.torrovo.myappmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.dao.DataService;
import app.dao.FolderSettings;
import app.list.ui.AppListPage;
import app.model.LikedApp;

import com.torrovo.myappmanager.ui.pages.AppInfo;
import com.torrovo.myappmanager.ui.pages.MainActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LikedAppsTest {

    @Before
    public void setUp() throws Exception {
        TestDevice.reset();
        TestDevice.install("com.example.notes", "Notes", false, 3000);
        TestDevice.install("com.example.maps", "Maps", false, 9000);
    }

    @Test
    public void likedRowsShowInTheTabAndPullingDownReloads() throws Exception {
        DataService data = FolderSettings.Companion.getInstance(TestDevice.app()).dataService;
        // insertLiked suspends, and run blocks until the row is stored; this happens before the
        // activity is built so that the first load sees the row.
        TestDevice.run((scope, c) -> data.insertLiked(new LikedApp("com.example.notes", "3.0 kB", "Notes", "/n.apk"), c));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        AppListPage page = TestDevice.fragment(activity, AppListPage.class);
        TestDevice.waitUntil(() -> page.binding.recyclerView.getChildCount() == 1);
        // The size column reads the stored size string with a "Size: " prefix.
        assertEquals(Arrays.asList("Notes | com.example.notes | Size: 3.0 kB"),
                TestDevice.rows(page.binding.recyclerView, R.id.my_apps_name, R.id.my_apps_text, R.id.my_app_size));

        // Maps is stored after the list has loaded, so it can show only after a reload.
        TestDevice.run((scope, c) -> data.insertLiked(new LikedApp("com.example.maps", "9.0 kB", "Maps", "/m.apk"), c));
        SwipeRefreshLayout refresh = page.binding.refreshLayout;
        // SwipeRefreshLayout has no public getter for its listener, so it is read by reflection,
        // and calling onRefresh stands in for the pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set first, so the later isRefreshing check proves that the page's handler
        // turned the spinner off.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        TestDevice.waitUntil(() -> page.binding.recyclerView.getChildCount() == 2);
        assertFalse(refresh.isRefreshing());

        // The test expects Notes, the row inserted first, at position 0.
        page.binding.recyclerView.getChildAt(0).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppInfo.class.getName(), info.getComponent().getClassName());
        assertEquals("com.example.notes", info.getStringExtra("appId"));

        page.binding.recyclerView.getChildAt(0).findViewById(R.id.my_app_pop_up).performClick();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Extract", options.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Share", options.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }
}
