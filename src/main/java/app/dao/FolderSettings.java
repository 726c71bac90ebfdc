/*
 * Keeps one process-wide FolderSettings, built lazily from a Context along with the DataService
 * singleton, and reads the saved file directory name from the private Folder preferences. The
 * static getInstance delegates to Companion. Companion uses double-checked locking on the volatile
 * instance field, so concurrent first calls still create a single object.
 */
package app.dao;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class FolderSettings {
    public static final Companion Companion = new Companion(null);
    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock.
     */
    public static volatile FolderSettings instance = null;
    public final Context context;
    public final DataService dataService;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final FolderSettings getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            FolderSettings folderSettings = FolderSettings.instance;
            if (folderSettings == null) {
                synchronized (this) {
                    // Read again under the lock because another thread may have created the
                    // instance between the first check and entering synchronized.
                    folderSettings = FolderSettings.instance;
                    if (folderSettings == null) {
                        // The Context from the first call is the one kept; later calls with other
                        // contexts get this same object.
                        folderSettings = new FolderSettings(context);
                        FolderSettings.instance = folderSettings;
                    }
                }
            }
            return folderSettings;
        }
    }

    public static FolderSettings getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public FolderSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Fetched during construction, so the DataService singleton exists whenever this object
        // does.
        this.dataService = DataService.Companion.getInstance(this.context);
    }

    public final String getFileDir(Context contextAsActivity) {
        Intrinsics.checkNotNullParameter(contextAsActivity, "contextAsActivity");
        // The argument is cast to Activity, so a Context that is not an Activity throws
        // ClassCastException; the stored context field is not used here.
        SharedPreferences sharedPreferences = ((Activity) contextAsActivity).getSharedPreferences("Folder", Context.MODE_PRIVATE);
        // Falls back to a built-in default name when no fileDir was saved, so the string is
        // non-null in practice and the branch below only satisfies Kotlin's null check.
        String string = sharedPreferences.getString("fileDir", "MyAppManagerPro");
        if (string != null) {
            return string;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
