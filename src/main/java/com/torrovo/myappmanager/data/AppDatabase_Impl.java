/*
 * Concrete Room database that supplies the open helper, the invalidation tracker, table clearing
 * and the two DAOs. createOpenHelper wires a version-2 AppDatabaseSchema into a RoomOpenHelper and
 * hands that to the factory in the configuration built by AppDatabase.buildDatabase. The DAO
 * accessors create their implementations lazily, once per database. The static helpers give other
 * code access to the protected mDatabase and mCallbacks fields.
 */
package com.torrovo.myappmanager.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AppDatabaseSchema;
import app.dao.ExtractAppDao;
import app.dao.ExtractAppDao_Impl;
import app.dao.LikedAppDao;
import app.dao.LikedAppDao_Impl;

import java.util.HashMap;
import java.util.List;

/**
 * This class must keep this name and package, because buildDatabase finds it by them.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile ExtractAppDao settingsDaoInstance;
    public volatile LikedAppDao pageDaoInstance;

    /**
     * Stores the given database as the instance's mDatabase and returns the same object, so a
     * caller can assign and use it in one expression.
     */
    public static SupportSQLiteDatabase setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
        return database;
    }

    public static void initInvalidationTracker(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    /**
     * Both accessors return the same list, mCallbacks.
     */
    public static List getCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List readCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        AppDatabaseSchema delegate = new AppDatabaseSchema(this, 2);
        // RoomOpenHelper checks these identity strings against the ones recorded in the database
        // file. It uses the delegate to create or validate the version-2 tables.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, delegate, "e2a2bf28d4e9a03f00c004aa135bbe35",
                "7412a8684f55c13ba1b40f90bc50fab0");
        Context helperContext = configuration.context;
        String helperName = configuration.name;
        if (helperContext == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration
                .builder(helperContext).name(helperName).callback(openCallback).build();
        // With the factory from buildDatabase this yields a framework SQLite helper. The file
        // itself is not opened until a readable or writable database is requested.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or view-to-table mappings exist, so both maps are empty. Observers are
        // notified of changes to LikedApp and ExtractApp.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "LikedApp", "ExtractApp");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed in the
        // configuration.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Both deletes run in one transaction, so a failure in the second also leaves LikedApp
        // unchanged.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `LikedApp`");
            db.execSQL("DELETE FROM `ExtractApp`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public ExtractAppDao settingsDao() {
        // Double-checked: the volatile field lets later calls skip the lock, and the second check
        // under the lock stops two racing threads from building two DAOs.
        if (this.settingsDaoInstance != null) {
            return this.settingsDaoInstance;
        } else {
            synchronized (this) {
                if (this.settingsDaoInstance == null) {
                    this.settingsDaoInstance = new ExtractAppDao_Impl(this);
                }

                return this.settingsDaoInstance;
            }
        }
    }

    @Override
    public LikedAppDao pageDao() {
        // Same lazy, once-per-database pattern as settingsDao, guarded by the same monitor.
        if (this.pageDaoInstance != null) {
            return this.pageDaoInstance;
        } else {
            synchronized (this) {
                if (this.pageDaoInstance == null) {
                    this.pageDaoInstance = new LikedAppDao_Impl(this);
                }

                return this.pageDaoInstance;
            }
        }
    }
}
