/*
 * Static helpers that build view-model factories from one settings object. getConfig fetches
 * FolderSettings through its Companion.getInstance, and both provide methods hand that result to
 * their factory. The app factory comes from AppViewModelFactory's own getInstance, given the
 * application and settings read through the application context.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import app.dao.FolderSettings;
import app.file.viewmodel.AppViewModelFactory;
import app.file.viewmodel.FileViewModelFactory;


import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AdModuleKt {

public static final AppViewModelFactory provideAppViewModelFactory(Application application) {
    // Throws at once, naming the parameter, if application is null, before any settings lookup.
    Intrinsics.checkNotNullParameter(application, "application");
    Context applicationContext = application.getApplicationContext();
    return AppViewModelFactory.Companion.getInstance(application, getConfig(applicationContext));
}

@NotNull
public static final FolderSettings getConfig(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    return FolderSettings.Companion.getInstance(context);
}

@NotNull
public static final FileViewModelFactory provideFileViewModelFactory(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    // A new factory is built on every call.
    return new FileViewModelFactory(getConfig(context));
}
}
