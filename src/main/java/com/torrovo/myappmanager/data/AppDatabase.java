/*
 * Supplies one process-wide Room database named AppManagerDatabase. getInstance, called statically
 * or through the companion, builds the database on its first call and caches it in INSTANCE.
 * buildDatabase registers the single 1-to-2 migration and picks the journal mode from the device's
 * RAM class. It then packs everything into a DatabaseConfiguration, loads AppDatabase_Impl
 * reflectively and initializes it with that configuration. The two abstract DAO accessors are
 * answered by that implementation.
 */
package com.torrovo.myappmanager.data;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.dao.ExtractAppDao;
import app.dao.LikedAppDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Declares the two DAO accessors; the concrete class is AppDatabase_Impl, which buildDatabase loads by
 * name rather than referencing directly.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Assigned only under the companion's lock, once per process; the volatile write publishes the
     * fully initialized database to threads that read it without locking.
     */
    public static volatile AppDatabase INSTANCE;

    /**
     * Implemented in AppDatabase_Impl, which creates each DAO once per database on its first call.
     */
    public abstract ExtractAppDao settingsDao();

    public abstract LikedAppDao pageDao();

    public AppDatabase() {
    }

    /**
     * Static entry point for callers that forwards to the companion object, so the locking and
     * caching are all done there.
     */
    public static AppDatabase getInstance(Context context) {
        return companion.getInstance(context);
    }

    public static final class Companion {

        /**
         * Double-checked locking: the volatile INSTANCE means a thread that sees it non-null sees
         * a fully built database, and the second read under the lock ensures buildDatabase runs at most
         * once even when two threads pass the first null check together.
         */
        public final AppDatabase getInstance(Context context) {
            AppDatabase app = INSTANCE;

            if (app == null) {
                synchronized (this) {
                    app = INSTANCE;
                    if (app == null) {
                        app = companion.buildDatabase(context);
                        INSTANCE = app;
                    }

                    return app;
                }
            } else {
                return app;
            }
        }

        /**
         * Builds a new database on every call, so getInstance is the path that keeps a single
         * instance. A null context raises IllegalArgumentException, and that check runs only after
         * the migrations are registered.
         */
        public final AppDatabase buildDatabase(Context context) {
            Migration1To2 migration = new Migration1To2(1, 2);
            if ("AppManagerDatabase".trim().length() == 0) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
            RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
            Migration[] migrations = new Migration[1];
            migrations[0] = migration;
            // Collected migration versions; not read afterwards.
            Set<Integer> migrationVersions = new HashSet<>();
            for (int index = 0; index < migrations.length; index++) {
                Migration current = migrations[index];
                migrationVersions.add(current.startVersion);
                migrationVersions.add(current.endVersion);
            }
            for (int index = 0; index < migrations.length; index++) {
                Migration current = migrations[index];
                int start = current.startVersion;
                int end = current.endVersion;
                // The container maps a start version to a map of end version to migration. With
                // only the 1-to-2 migration in a fresh container, this lookup finds nothing and no
                // warning is logged.
                Map<Integer, Migration> targets = migrationContainer.getMigrations().get(start);
                Migration existing = targets == null ? null : targets.get(end);
                if (existing != null) {
                    Log.w("ROOM", "Overriding migration " + existing + " with " + current);
                }
                migrationContainer.addMigrations(current);
            }
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
            FrameworkSQLiteOpenHelperFactory helperFactory = new FrameworkSQLiteOpenHelperFactory();
            // AUTOMATIC becomes write-ahead logging unless the device reports low RAM.
            if (journalMode == RoomDatabase.JournalMode.AUTOMATIC) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // A missing ActivityManager is treated like a low-RAM device and falls back to
                // TRUNCATE.
                journalMode = activityManager != null && !activityManager.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                        : RoomDatabase.JournalMode.TRUNCATE;
            }
            // createOpenHelper later passes this name on as the helper's name. The migration
            // container is what Room consults when a stored version-1 database meets the version-2
            // schema.
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, "AppManagerDatabase", helperFactory, migrationContainer, null,
                    false, journalMode, ioExecutor, ioExecutor, false, true, false, null, null, null);
            // The generated implementation is located by its name.
            String packageName = AppDatabase.class.getPackage().getName();
            String canonicalName = AppDatabase.class.getCanonicalName();
            // Example: package "com.torrovo.myappmanager.data" and canonical name
            // "com.torrovo.myappmanager.data.AppDatabase" give "AppDatabase_Impl", which is loaded as
            // "com.torrovo.myappmanager.data.AppDatabase_Impl". For a nested class, the remaining dots
            // become underscores.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                    .replace('.', '_') + "_Impl";
            Object instance;
            try {
                // newInstance needs an accessible no-argument constructor. Each reflective failure
                // is rethrown as an unchecked RuntimeException that names the class.
                instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException ex) {
                throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName()
                        + ". " + implName + " does not exist");
            } catch (IllegalAccessException ex) {
                throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
            } catch (InstantiationException ex) {
                throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
            }
            // The cast holds because the name computed above resolves to AppDatabase_Impl, which
            // extends AppDatabase.
            AppDatabase_Impl impl = (AppDatabase_Impl) instance;
            // Room opens the database through AppDatabase_Impl.createOpenHelper.
            impl.init(configuration);
            return impl;
        }

        /**
         * The marker argument is ignored; the only instance is created in the static initializer
         * below.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Created when AppDatabase is first initialized, so it exists before any getInstance call
     * reaches it.
     */
    public static final AppDatabase.Companion companion;

    static {
        companion = new AppDatabase.Companion(null);
    }
}
