package com.torrovo.myappmanager.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dao.AppDatabaseSchema;

/**
 * buildDatabase registers one instance with start version 1 and end version 2.
 */
public final class Migration1To2 extends Migration {

    public Migration1To2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * Version 1 left no schema behind, so the version-2 tables that are missing are created and
     * the rows already there are kept.
     */
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        new AppDatabaseSchema(null, endVersion).createAllTables(database);
    }
}
