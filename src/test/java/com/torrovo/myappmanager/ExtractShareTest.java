/*
 * Robolectric tests of extracting and sharing APKs from the lists in MainActivity: the copied
 * file, its toast and its stored record, the share chooser and its content URI, shares from each
 * of the three tabs, and a missing APK. setUp installs a notes package, keeping its APK file in
 * apk, and a paint package that the tests find in AppListFragment2's list. choose() opens a row's
 * pop-up and presses a dialog button: positive extracts and negative shares.
 */
package com.torrovo.myappmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dao.DataService;
import app.dao.FolderSettings;
import app.file.viewmodel.FileViewModel;
import app.list.ui.AppListFragment;
import app.list.ui.AppListFragment2;
import app.list.ui.AppListPage;
import app.model.ExtractApp;
import app.model.LikedApp;

import com.torrovo.myappmanager.data.AppDatabase;
import com.torrovo.myappmanager.ui.pages.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExtractShareTest {

    private File apk;
    private MainActivity activity;
    private final List<String> shared = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestDevice.reset();
        apk = TestDevice.install("com.example.notes", "My Notes", false, 3000);
        TestDevice.install("com.example.paint", "Paint", true, 2000);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The extract table as the DAO's flow first emits it.
     */
    private List<ExtractApp> extracts() throws Exception {
        return TestDevice.first(AppDatabase.companion.getInstance(activity).settingsDao().getAllExtractApk());
    }

    private void choose(int button) {
        RecyclerView list = TestDevice.fragment(activity, AppListFragment.class).binding.recyclerView;
        // Waits for both rows before a row is looked up by package name.
        TestDevice.waitUntil(() -> list.getChildCount() == 2);
        choose(list, "com.example.notes", button);
    }

    private static void choose(RecyclerView list, String packageName, int button) {
        // A package not in the list gives index -1, getChildAt returns null and the click throws.
        View row = list.getChildAt(TestDevice.rows(list, R.id.my_apps_text).indexOf(packageName));
        row.findViewById(R.id.my_app_pop_up).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    /** Waits until the given number of choosers has opened, and keeps the name of each shared file. */
    private void awaitShares(int count) {
        TestDevice.waitUntil(() -> {
            // Drains every started activity on each poll, so a chooser is counted once; the kept
            // name is the last segment of the streamed URI.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                Intent send = next.getParcelableExtra(Intent.EXTRA_INTENT);
                shared.add(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
            }
            // At least count, since one poll may drain more than one chooser.
            return shared.size() >= count;
        });
    }

    @Test
    public void extractCopiesTheApkAndRecordsIt() throws Exception {
        choose(DialogInterface.BUTTON_POSITIVE);
        // The test expects the label lowercased without spaces as the file name: My Notes becomes
        // mynotes.apk.
        File copy = new File(Environment.getExternalStorageDirectory(), "MyAppManagerPro/mynotes.apk");
        TestDevice.waitUntil(() -> copy.length() == 3000 && ShadowToast.getTextOfLatestToast() != null);
        // The copy must match the installed APK byte for byte.
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals("APK extracted to " + copy.getPath(), ShadowToast.getTextOfLatestToast());
        // The record may land after the copy, so the read is polled; the checked exception is
        // wrapped to fit the lambda.
        TestDevice.waitUntil(() -> {
            try {
                return extracts().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The record holds the formatted size, the label and the copy's path.
        assertEquals(Arrays.asList(new ExtractApp("com.example.notes", "3.0 kB", "My Notes", copy.getPath())), extracts());
    }

    @Test
    public void shareOpensTheChooserWithAProviderUri() {
        choose(DialogInterface.BUTTON_NEGATIVE);
        TestDevice.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content URI rather than a file path, under the provider authority checked next.
        assertEquals("content", stream.getScheme());
        assertEquals("com.torrovo.myappmanager.provider", stream.getAuthority());
        assertTrue(stream.getPath(), stream.getPath().endsWith("/MyAppManagerPro/mynotes.apk"));
    }

    @Test
    public void eachShareFromEitherTabOpensOneChooserForItsOwnApp() throws Exception {
        DataService data = FolderSettings.Companion.getInstance(activity).dataService;
        // Liking notes directly puts one row in the liked tab for the third share.
        TestDevice.run((scope, c) -> data.insertLiked(new LikedApp("com.example.notes", "3.0 kB", "My Notes", apk.getPath()), c));
        choose(DialogInterface.BUTTON_NEGATIVE);
        awaitShares(1);
        RecyclerView system = TestDevice.fragment(activity, AppListFragment2.class).binding.recyclerView;
        TestDevice.waitUntil(() -> system.getChildCount() == 1);
        choose(system, "com.example.paint", DialogInterface.BUTTON_NEGATIVE);
        awaitShares(2);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        RecyclerView liked = TestDevice.fragment(activity, AppListPage.class).binding.recyclerView;
        TestDevice.waitUntil(() -> liked.getChildCount() == 1);
        choose(liked, "com.example.notes", DialogInterface.BUTTON_NEGATIVE);
        awaitShares(3);
        // notes appears twice, from the user list and the liked list, so each share carried its
        // own app.
        assertEquals(Arrays.asList("mynotes.apk", "paint.apk", "mynotes.apk"), shared);
    }

    @Test
    public void aMissingApkIsLoggedAndNothingIsStored() throws Exception {
        FileViewModel files = new ViewModelProvider(activity, new app.file.viewmodel.FileViewModelFactory(
                FolderSettings.Companion.getInstance(activity))).get(FileViewModel.class);
        // A source path that does not exist, so the copy fails before any record is stored.
        files.extractApk("/nowhere/gone.apk", "Gone", false, new ExtractApp("com.example.gone", "1 kB", "Gone", ""), activity);
        // The failure surfaces as a log entry naming FileNotFoundException under this tag.
        TestDevice.waitUntil(() -> ShadowLog.getLogsForTag("myAppCrash").stream()
                .anyMatch(log -> log.msg.contains("FileNotFoundException")));
        assertEquals(Collections.emptyList(), extracts());
    }
}
