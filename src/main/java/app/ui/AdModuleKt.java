package app.ui;

import android.app.Application;
import android.content.Context;

import app.dao.FolderSettings;
import app.file.viewmodel.AppViewModelFactory;
import app.file.viewmodel.FileViewModelFactory;

import g.p.c.g_2;

import org.jetbrains.annotations.NotNull;

/**
 * Both factories read the same FolderSettings through getConfig, so they see the same folder
 * configuration.
 */
public final class AdModuleKt {

public static final AppViewModelFactory createAdManager(Application application) {
    g_2.d(application, "application")       ;
    AppViewModelFactory.Companion factoryCompanion = AppViewModelFactory.Companion;
    // The application context is used for the settings lookup rather than the given object itself.
    Context applicationContext = application.getApplicationContext();
    return factoryCompanion.getInstance(application, getConfig(applicationContext));
}

@NotNull
public static final FolderSettings getConfig(@NotNull Context context) {
        g_2.d (context, "context");;
    return FolderSettings.Companion.getFileDir(context);
}

@NotNull
public static final FileViewModelFactory createAdStore(@NotNull Context context) {
        g_2.d (context, "context");;
    // A new store factory is built on every call.
    return new FileViewModelFactory(getConfig(context));
}
}
