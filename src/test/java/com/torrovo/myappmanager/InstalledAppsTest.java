/*
 * Checks how the main screen splits installed packages into user and system lists, what a row does
 * when tapped, and what the package listing returns for each package. Each test starts from a
 * reset device with Notes (a user app with a 3000-byte APK) and Phone (a system app with a
 * 5000-byte APK). The screen test waits for both lists to be filled off the main thread before it
 * reads rows. The data test reads the first value of the listing flow directly.
 */
package com.torrovo.myappmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.FolderSettings;
import app.file.viewmodel.GetAllPackagesCallableKt;
import app.list.ui.AppListFragment;
import app.list.ui.AppListFragment2;
import app.model.EachApp;
import app.model.Result;

import com.torrovo.myappmanager.ui.pages.AppInfo;
import com.torrovo.myappmanager.ui.pages.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InstalledAppsTest {

    @Before
    public void setUp() throws Exception {
        // Reset runs before the installs so that no database, settings or view model from an
        // earlier test carries over into the lists.
        TestDevice.reset();
        TestDevice.installNotesAndPhone();
    }

    @Test
    public void userAndSystemAppsLandInTheirTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView userList = TestDevice.fragment(activity, AppListFragment.class).binding.recyclerView;
        RecyclerView systemList = TestDevice.fragment(activity, AppListFragment2.class).binding.recyclerView;
        // The lists fill from background work, so this idles the main looper until each list has
        // at least one row, and fails after ten seconds.
        TestDevice.waitUntil(() -> userList.getChildCount() > 0 && systemList.getChildCount() > 0);

        // Each entry joins the name text and the package text, for example "Notes |
        // com.example.notes"; only rows attached as children are read.
        List<String> user = TestDevice.rows(userList, R.id.my_apps_name, R.id.my_apps_text);
        List<String> system = TestDevice.rows(systemList, R.id.my_apps_name, R.id.my_apps_text);
        assertTrue(user.toString(), user.contains("Notes | com.example.notes"));
        assertFalse(user.toString(), user.contains("Phone | com.android.phone"));
        // Phone is the only package installed with FLAG_SYSTEM, so the system list must hold
        // exactly that one row.
        assertEquals(Arrays.asList("Phone | com.android.phone"), system);
        // The test runner's own package is a user app too.
        assertEquals("Total apps: " + user.size(), ShadowToast.getTextOfLatestToast());

        // The position in user matches the child index because rows walks the children in order.
        View notesRow = userList.getChildAt(user.indexOf("Notes | com.example.notes"));
        notesRow.performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppInfo.class.getName(), info.getComponent().getClassName());
        assertEquals("com.example.notes", info.getStringExtra("appId"));

        // The pop-up control inside the same row opens a dialog with Extract as its positive
        // button and Share as its negative button.
        notesRow.findViewById(R.id.my_app_pop_up).performClick();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Extract", options.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Share", options.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void rowsCarryTheSystemFlagSizeAndPermissions() throws Exception {
        FolderSettings settings = FolderSettings.Companion.getInstance(TestDevice.app());
        // The cast that follows assumes a Success result, so any other result fails the test with
        // a ClassCastException.
        Result result = TestDevice.first(GetAllPackagesCallableKt.GetAllPackagesCallable(settings.dataService));
        List<EachApp> apps = (List<EachApp>) ((Result.Success) result).data;
        EachApp notes = find(apps, "com.example.notes");
        EachApp phone = find(apps, "com.android.phone");
        assertFalse(notes.isSystemApp);
        assertTrue(phone.isSystemApp);
        assertEquals("Notes", notes.name);
        // The 3000-byte APK reads "3.0 kB" and the 5000-byte one reads "5.0 kB", so sizes are
        // shown in units of 1000 bytes with one decimal.
        assertEquals("3.0 kB", notes.size);
        assertEquals("5.0 kB", phone.size);
        // The order follows requestedPermissions as install sets it.
        assertEquals(Arrays.asList("android.permission.INTERNET", "android.permission.CAMERA"), notes.permission);
        // source is the APK path that install wrote, named after the package.
        assertTrue(notes.source.endsWith("com.example.notes.apk"));
    }

    private static EachApp find(List<EachApp> apps, String packageName) {
        // get() throws NoSuchElementException when no app has the package, which fails the test.
        return apps.stream().filter(app -> packageName.equals(app.packageName)).findFirst().get();
    }
}
