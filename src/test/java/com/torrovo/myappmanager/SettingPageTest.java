/*
 * Exercises the settings screen: listing and deleting extracted APKs, changing the extract folder,
 * cancelling that change, and clearing the cache. extracted() makes each extract entry by writing
 * an empty APK file into the external MyAppManagerPro folder and storing a matching ExtractApp
 * row. extracts() then reads the table back, which shows whether the page's deletes reached the
 * database and not only the screen.
 */
package com.torrovo.myappmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.FolderSettings;
import app.model.ExtractApp;

import com.torrovo.myappmanager.data.AppDatabase;
import com.torrovo.myappmanager.ui.pages.SettingPage;

import java.io.File;
import java.io.IOException;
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
public class SettingPageTest {

    /**
     * The default extract folder. When the folder is unchanged, getFileDir returns
     * "MyAppManagerPro" and the page shows this full path.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "MyAppManagerPro");

    @Before
    public void setUp() throws Exception {
        TestDevice.reset();
    }

    /**
     * Installs the package with a 2000-byte APK, then creates a separate empty file named from the
     * lowercased label, so "Notes" gives notes.apk. The assertion fails if that file already
     * exists.
     */
    private File extracted(String packageName, String name) throws Exception {
        TestDevice.install(packageName, name, false, 2000);
        File apk = new File(folder, name.toLowerCase() + ".apk");
        folder.mkdirs();
        assertTrue(apk.createNewFile());
        ExtractApp row = new ExtractApp(packageName, "2.0 kB", name, apk.getPath());
        // The stored size "2.0 kB" is fixed text here and is not measured from the file.
        TestDevice.run((s, c) -> FolderSettings.Companion.getInstance(TestDevice.app()).dataService.insertExtract(row, c));
        return apk;
    }

    private static List<ExtractApp> extracts() throws Exception {
        // Takes one snapshot of the extract table as the first value of its flow.
        return TestDevice.first(AppDatabase.companion.getInstance(TestDevice.app()).settingsDao().getAllExtractApk());
    }

    private static SettingPage open() {
        return Robolectric.buildActivity(SettingPage.class).setup().get();
    }

    /**
     * Opens the change-folder dialog and types into its field without confirming, so the caller
     * picks which button to press.
     */
    private static AlertDialog folderDialog(SettingPage page, String folder) {
        page.binding.changeFolder.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_field)).setText(folder);
        return dialog;
    }

    @Test
    public void listsDeletesAndMovesTheExtractedApks() throws Exception {
        File notes = extracted("com.example.notes", "Notes");
        File maps = extracted("com.example.maps", "Maps");
        SettingPage page = open();
        RecyclerView list = page.binding.extractList.recyclerView;
        TestDevice.waitUntil(() -> list.getChildCount() == 2);
        assertEquals(folder.getPath(), page.binding.foldLocation.getText().toString());
        assertEquals("Extracted APKs: 2", page.binding.extractCount.getText().toString());
        // Rows are expected in insertion order, Notes then Maps, each with the stored size.
        assertEquals(Arrays.asList("Notes | 2.0 kB", "Maps | 2.0 kB"), TestDevice.rows(list, R.id.app_name, R.id.app_size));

        list.getChildAt(0).findViewById(R.id.delete_app).performClick();
        // Removing the row and deleting the file both happen off the main thread, so the wait
        // covers both.
        TestDevice.waitUntil(() -> list.getChildCount() == 1 && !notes.exists());
        assertEquals("Extracted APKs: 1", page.binding.extractCount.getText().toString());
        assertTrue(maps.exists());
        // extracts() throws checked exceptions, which a BooleanSupplier cannot throw, so they are
        // wrapped in an AssertionError.
        TestDevice.waitUntil(() -> {
            try {
                return extracts().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        folderDialog(page, "  Backups ").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The setting is stored trimmed as "Backups", while the label keeps the typed text, spaces
        // included.
        TestDevice.waitUntil(() -> "Backups".equals(FolderSettings.Companion.getInstance(page).getFileDir(page)));
        assertEquals("  Backups ", page.binding.foldLocation.getText().toString());
        assertEquals("Folder path updated", ShadowToast.getTextOfLatestToast());
        // After the folder changes, both the list and the extract table end up empty.
        TestDevice.waitUntil(() -> list.getChildCount() == 0);
        assertEquals(0, extracts().size());
    }

    @Test
    public void cancelKeepsTheFolder() {
        SettingPage page = open();
        folderDialog(page, "Elsewhere").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A condition that always holds still idles the main looper once, so any work posted by
        // the cancel runs before the asserts.
        TestDevice.waitUntil(() -> true);
        assertEquals("MyAppManagerPro", FolderSettings.Companion.getInstance(page).getFileDir(page));
        assertEquals(folder.getPath(), page.binding.foldLocation.getText().toString());
    }

    @Test
    public void clearCacheEmptiesTheCacheDirectory() throws IOException {
        SettingPage page = open();
        File cached = new File(page.getCacheDir(), "thumbnail.png");
        assertTrue(cached.createNewFile());
        page.binding.clearCache.performClick();
        TestDevice.waitUntil(() -> !cached.exists());
        // Passes whether the cache directory was deleted or only emptied.
        assertFalse(page.getCacheDir().exists() && page.getCacheDir().list().length > 0);
    }
}
