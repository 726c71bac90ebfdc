/*
 * Robolectric tests of the app detail page: the fields shown and a like and unlike reaching the
 * liked tab of MainActivity, an id that is not installed, and the intents, share chooser,
 * permission dialog and back button. setUp clears TestDevice and installs one package before each
 * test, so each test starts from the same device.
 */
package com.torrovo.myappmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.list.ui.AppListPage;

import com.torrovo.myappmanager.ui.pages.AppInfo;
import com.torrovo.myappmanager.ui.pages.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {

    @Before
    public void setUp() throws Exception {
        TestDevice.reset();
        TestDevice.install("com.example.notes", "Notes", false, 3000);
    }

    private static AppInfo open(String appId) {
        Intent intent = new Intent(TestDevice.app(), AppInfo.class).putExtra("appId", appId);
        // setup() runs the activity through create, start and resume, so onCreate has fired when
        // this returns.
        return Robolectric.buildActivity(AppInfo.class, intent).setup().get();
    }

    private static String text(AppInfo page, TextView view) {
        return view.getText().toString();
    }

    @Test
    public void pageShowsTheAppAndTheLikeButtonTogglesTheLikedTab() {
        AppInfo page = open("com.example.notes");
        // The row loads asynchronously, so the test waits for the name before checking the fields.
        TestDevice.waitUntil(() -> page.binding.appName.getText().length() > 0);
        assertEquals("Notes", text(page, page.binding.appName));
        assertEquals("com.example.notes", text(page, page.binding.packageName));
        assertEquals("1.0.5", text(page, page.binding.appVersion));
        // The installed APK's 3000 bytes, as formatShortFileSize renders them.
        assertEquals("3.0 kB", text(page, page.binding.appSize));
        assertEquals("/data/data/com.example.notes", text(page, page.binding.installDate));
        assertFalse(page.binding.likeButton.isChecked());

        page.binding.likeButton.performClick();
        TestDevice.waitUntil(() -> Boolean.TRUE.equals(page.viewModel.liked.getValue()));
        // Index 2 of this pager is AppListPage, the liked list.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) main.get().findViewById(R.id.pager)).setCurrentItem(2);
        AppListPage liked = TestDevice.fragment(main.get(), AppListPage.class);
        TestDevice.waitUntil(() -> liked.binding.recyclerView.getChildCount() == 1);
        assertEquals("Notes", TestDevice.rows(liked.binding.recyclerView, R.id.my_apps_name).get(0));
        // The checked state holds once the stored like comes back through liked.
        assertTrue(page.binding.likeButton.isChecked());

        page.binding.likeButton.performClick();
        // The unlike is written in the background; liked turns false once it is stored.
        TestDevice.waitUntil(() -> Boolean.FALSE.equals(page.viewModel.liked.getValue()));
        // The liked page shows a snapshot, so the activity is paused and resumed before the test
        // expects the emptied list.
        main.pause().resume();
        TestDevice.waitUntil(() -> liked.binding.recyclerView.getChildCount() == 0);
        assertFalse(page.binding.likeButton.isChecked());
    }

    @Test
    public void unknownAppShowsNothingAndItsButtonsDoNothing() {
        AppInfo page = open("com.example.missing");
        boolean[] loaded = new boolean[1];
        // Flags the first value the view model posts, null included.
        page.viewModel.app.observeForever(app -> loaded[0] = true);
        TestDevice.waitUntil(() -> loaded[0]);
        // Nothing loaded, so the bound package name stays empty.
        assertEquals("", text(page, page.binding.packageName));
        page.binding.permissionButton.performClick();
        page.binding.extractButton.performClick();
        page.binding.likeButton.performClick();
        TestDevice.waitUntil(() -> true);
        // None of the three clicks opened a dialog or started an activity, because withApp found
        // no app.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void buttonsFireTheirIntents() {
        // Registers a launcher activity for the package; without it getLaunchIntentForPackage is
        // null and the open click starts nothing.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.notes";
        launcher.activityInfo.name = "com.example.notes.Main";
        shadowOf(TestDevice.app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.notes"), launcher);
        AppInfo page = open("com.example.notes");
        TestDevice.waitUntil(() -> page.binding.appName.getText().length() > 0);

        page.binding.openButton.performClick();
        // The launch intent points at the activity class registered above.
        assertEquals("com.example.notes.Main", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.binding.deleteButton.performClick();
        Intent uninstall = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());
        page.binding.openSettingButton.performClick();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.notes", settings.getDataString());
        page.binding.appLink.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes",
                shadowOf(page).getNextStartedActivity().getDataString());

        // A second share opens one chooser, once its own copy is done.
        page.binding.shareButton.performClick();
        // The first chooser is taken off the queue here.
        TestDevice.waitUntil(() -> shadowOf(page).getNextStartedActivity() != null);
        page.binding.shareButton.performClick();
        // Just after the second click nothing has started yet, since the copy runs in the
        // background.
        assertEquals(null, shadowOf(page).peekNextStartedActivity());
        TestDevice.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(page).getNextStartedActivity().getAction());
        // The queue is empty again, so the second share opened exactly one chooser.
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        page.binding.permissionButton.performClick();
        AlertDialog permissions = (AlertDialog) ShadowDialog.getLatestDialog();
        // The package's requested permissions, one per line as AppInfo joins them.
        assertEquals("android.permission.INTERNET\nandroid.permission.CAMERA",
                shadowOf(permissions).getMessage().toString());
        page.binding.backButton.performClick();
        assertTrue(page.isFinishing());
    }
}
