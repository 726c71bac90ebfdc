package com.torrovo.myappmanager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dao.DataService;
import app.dao.FolderSettings;
import app.file.viewmodel.AppViewModel;
import app.file.viewmodel.AppViewModelFactory;

import com.torrovo.myappmanager.data.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.robolectric.RuntimeEnvironment;

/**
 * The device the tests run on: installed packages, the app's shared singletons cleared between
 * tests, and waiting for work that runs off the main thread.
 */
public final class TestDevice {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Each test gets a fresh database, settings and package list, as a new start would. */
    public static void reset() throws Exception {
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
        AppViewModel.INSTANCE = null;
        AppViewModelFactory.INSTANCE = null;
        FolderSettings.instance = null;
        Field dataService = DataService.class.getDeclaredField("instance");
        dataService.setAccessible(true);
        dataService.set(null, null);
        // The provider keeps the first test's storage roots, and each test has its own folders.
        Field providerRoots = FileProvider.class.getDeclaredField("sCache");
        providerRoots.setAccessible(true);
        ((Map<?, ?>) providerRoots.get(null)).clear();
    }

    /** Installs a package whose APK is a file of the given length; returns that file. */
    public static File install(String packageName, String label, boolean system, int apkLength) throws IOException {
        File apk = new File(app().getFilesDir(), packageName + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            byte[] bytes = new byte[apkLength];
            for (int i = 0; i < apkLength; i++) {
                bytes[i] = (byte) (i * 31 + label.length());
            }
            out.write(bytes);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0." + label.length();
        info.lastUpdateTime = 1_700_000_000_000L;
        info.requestedPermissions = new String[]{"android.permission.INTERNET", "android.permission.CAMERA"};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.dataDir = "/data/data/" + packageName;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(app().getPackageManager()).installPackage(info);
        return apk;
    }

    /** A user app, Notes, and a system app, Phone. */
    public static void installNotesAndPhone() throws IOException {
        install("com.example.notes", "Notes", false, 3000);
        install("com.android.phone", "Phone", true, 5000);
    }

    /** Runs the main looper until the condition holds, while background threads do their part. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of each shown row of a list, joined by " | ". */
    public static List<String> rows(RecyclerView list, int... textIds) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for (int id : textIds) {
                text.append(text.length() == 0 ? "" : " | ").append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    /** The shown fragment of the given class. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " is shown");
    }

    /** Runs a suspending call to its end. */
    public static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /** The first value of a flow. */
    public static <T> T first(Flow<T> flow) throws InterruptedException {
        return run((scope, continuation) -> FlowKt.first(flow, continuation));
    }
}
