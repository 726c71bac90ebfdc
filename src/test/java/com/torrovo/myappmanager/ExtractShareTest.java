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

import app.dao.FolderSettings;
import app.file.viewmodel.FileViewModel;
import app.list.ui.AppListFragment;
import app.model.ExtractApp;

import com.torrovo.myappmanager.data.AppDatabase;
import com.torrovo.myappmanager.ui.pages.MainActivity;

import java.io.File;
import java.nio.file.Files;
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

    @Before
    public void setUp() throws Exception {
        TestDevice.reset();
        apk = TestDevice.install("com.example.notes", "My Notes", false, 3000);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private List<ExtractApp> extracts() throws Exception {
        return TestDevice.first(AppDatabase.companion.getInstance(activity).settingsDao().getAllExtractApk());
    }

    private void choose(int button) {
        RecyclerView list = TestDevice.fragment(activity, AppListFragment.class).binding.recyclerView;
        TestDevice.waitUntil(() -> list.getChildCount() == 2);
        View notes = list.getChildAt(TestDevice.rows(list, R.id.my_apps_text).indexOf("com.example.notes"));
        notes.findViewById(R.id.my_app_pop_up).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void extractCopiesTheApkAndRecordsIt() throws Exception {
        choose(DialogInterface.BUTTON_POSITIVE);
        File copy = new File(Environment.getExternalStorageDirectory(), "MyAppManagerPro/mynotes.apk");
        TestDevice.waitUntil(() -> copy.length() == 3000 && ShadowToast.getTextOfLatestToast() != null);
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals("APK extracted to " + copy.getPath(), ShadowToast.getTextOfLatestToast());
        TestDevice.waitUntil(() -> {
            try {
                return extracts().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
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
        assertEquals("content", stream.getScheme());
        assertEquals("com.torrovo.myappmanager.provider", stream.getAuthority());
        assertTrue(stream.getPath(), stream.getPath().endsWith("/MyAppManagerPro/mynotes.apk"));
    }

    @Test
    public void aMissingApkIsLoggedAndNothingIsStored() throws Exception {
        FileViewModel files = new ViewModelProvider(activity, new app.file.viewmodel.FileViewModelFactory(
                FolderSettings.Companion.getInstance(activity))).get(FileViewModel.class);
        files.getSource("/nowhere/gone.apk", "Gone", false, new ExtractApp("com.example.gone", "1 kB", "Gone", ""), activity);
        TestDevice.waitUntil(() -> ShadowLog.getLogsForTag("myAppCrash").stream()
                .anyMatch(log -> log.msg.contains("FileNotFoundException")));
        assertEquals(Collections.emptyList(), extracts());
    }
}
