package com.torrovo.myappmanager.data;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import app.dao.AppDatabaseSchema;
import app.dao.ExtractAppDao;
import app.dao.LikedAppDao;

import e.u.i;
import e.u.j;
import e.u.k;
import e.u.l;
import e.u.n;
import e.w.a.f.d_2;

import g.p.c.e_2;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/**
 * Declares the two DAO accessors; the concrete class is AppDatabase_Impl, which build2 loads by
 * name rather than referencing directly.
 */
public abstract class AppDatabase extends k {

    public static volatile AppDatabase INSTANCE;

    public abstract ExtractAppDao settingsDao();

    public abstract LikedAppDao pageDao();

    public AppDatabase() {
    }

    public static final class Companion {

        /**
         * Double-checked locking: the volatile INSTANCE means a thread that sees it non-null sees
         * a fully built database, and the second read under the lock ensures build2 runs at most
         * once even when two threads pass the first null check together.
         */
        public final AppDatabase getInstance(Context context) {
            AppDatabase tempInstance = INSTANCE;
            AppDatabase app = tempInstance;

            if (tempInstance == null) {
                synchronized (this) {
                    app = INSTANCE;
                    if (app == null) {
                        AppDatabase appDatabase = companion.build2(context);
                        INSTANCE = appDatabase;
                        app = appDatabase;
                    }

                    return app;
                }
            } else {
                return app;
            }
        }

        public final AppDatabase build2(Context context) {
            Migration1To2 migration = new Migration1To2(1, 2);
            if ("AppManagerDatabase".trim().length() == 0) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            k.b_2 journalMode = k.b_2.AUTOMATIC;
            k.c migrationContainer = new k.c();
            e.u.r.a[] migrations = new e.u.r.a[1];
            migrations[0] = migration;
            // Collected migration versions; not read afterwards.
            Set<Integer> migrationVersions = new HashSet<>();
            for (int index = 0; index < migrations.length; index++) {
                e.u.r.a current = migrations[index];
                migrationVersions.add(current.a);
                migrationVersions.add(current.b);
            }
            // Migrations are filed by start version, then by end version, so this one sits under 1
            // then 2; a later migration with the same pair replaces the earlier one after a
            // warning.
            for (int index = 0; index < migrations.length; index++) {
                e.u.r.a current = migrations[index];
                int start = current.a;
                int end = current.b;
                TreeMap<Integer, e.u.r.a> targets = migrationContainer.a.get(start);
                if (targets == null) {
                    targets = new TreeMap<>();
                    migrationContainer.a.put(start, targets);
                }
                e.u.r.a existing = targets.get(end);
                if (existing != null) {
                    Log.w("ROOM", "Overriding migration " + existing + " with " + current);
                }
                targets.put(end, current);
            }
            // This must precede the getSystemService call below, which would otherwise fail on a
            // null context.
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            Executor ioExecutor = e.c.a.a.a.d;
            d_2 helperFactory = new d_2();
            // AUTOMATIC becomes write-ahead logging unless the device reports low RAM.
            if (journalMode == k.b_2.AUTOMATIC) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                // A null ActivityManager also falls back to TRUNCATE.
                journalMode = activityManager != null && !activityManager.isLowRamDevice() ? k.b_2.WRITE_AHEAD_LOGGING
                        : k.b_2.TRUNCATE;
            }
            e.u.d_2 configuration = new e.u.d_2(context, "AppManagerDatabase", helperFactory, migrationContainer, null,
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
                // newInstance needs an accessible no-argument constructor; each failure is
                // rethrown unchecked with the class name.
                instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException ex) {
                throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName()
                        + ". " + implName + " does not exist");
            } catch (IllegalAccessException ex) {
                throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
            } catch (InstantiationException ex) {
                throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
            }
            k database = (k) instance;
            // This cast holds because the name derived above is exactly AppDatabase_Impl.
            AppDatabase_Impl impl = (AppDatabase_Impl) database;
            AppDatabaseSchema delegate = new AppDatabaseSchema(impl, 2);
            l openCallback = new l(configuration, delegate, "e2a2bf28d4e9a03f00c004aa135bbe35",
                    "7412a8684f55c13ba1b40f90bc50fab0");
            Context helperContext = configuration.b;
            String helperName = configuration.c;
            if (helperContext == null) {
                throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
            }
            e.w.a.c.b_2 helperConfiguration = new e.w.a.c.b_2(helperContext, helperName, openCallback);
            e.w.a.c openHelper = configuration.a.a(helperConfiguration);
            database.d = openHelper;
            if (openHelper instanceof n) {
                ((n) openHelper).f = configuration;
            }
            // This takes the journal mode after AUTOMATIC was resolved, so a low-RAM device gets
            // false here and in g_3.
            boolean writeAheadLogging = configuration.g == k.b_2.WRITE_AHEAD_LOGGING;
            database.d.a(writeAheadLogging);
            database.h = configuration.e;
            database.b_4 = configuration.h;
            Executor transactionExecutor = configuration.i;
            database.c = new e.u.q(transactionExecutor);
            database.f = configuration.f;
            database.g_3 = writeAheadLogging;
            if (configuration.j) {
                i tracker = database.e_4;
                Context trackerContext = configuration.b;
                String trackerName = configuration.c;
                Executor queryExecutor = tracker.d.b_4;
                new j(trackerContext, trackerName, tracker, queryExecutor);
            }
            return (AppDatabase) database;
        }

        public Companion(e_2 marker) {
        }
    }

    public static final AppDatabase.Companion companion;

    static {
        // One companion is created at class load, so every getInstance call locks on the same
        // object; the null argument is ignored.
        AppDatabase.Companion companion1 = new AppDatabase.Companion(null);
        companion = companion1;
    }
}
