/*
 * Supplies Room's open helper with the two-table schema: it creates and drops the LikedApp and
 * ExtractApp tables, checks that the layout found in an opened file matches what the code expects,
 * and forwards create and open events to the callbacks registered on the database. Room drives
 * these methods in its own order. The one database object held in the final field is shared by all
 * of them. onOpen hands the raw connection to that object before any registered callback sees it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.torrovo.myappmanager.data.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class AppDatabaseSchema extends RoomOpenHelper.Delegate {
    /**
     * Room database object passed to the static helpers of AppDatabase_Impl; every callback lookup
     * and the connection handoff go through it.
     */
    public final AppDatabase_Impl database;

    // Creates the tables and stores the schema identity hash
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // packageName is the primary key and the only NOT NULL column, so each package appears at
        // most once; size, name and source accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LikedApp` (`packageName` TEXT NOT NULL, `size` TEXT, `name` TEXT, `source` TEXT, PRIMARY KEY(`packageName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExtractApp` (`packageName` TEXT NOT NULL, `size` TEXT, `name` TEXT, `dir` TEXT, PRIMARY KEY(`packageName`))");
        // Room's master table holds the schema identity hash; INSERT OR REPLACE with a fixed id
        // keeps it to a single row if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2a2bf28d4e9a03f00c004aa135bbe35')");
    }

    public AppDatabaseSchema(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped, so room_master_table stays; IF EXISTS makes this
        // harmless on a file that lacks either table.
        db.execSQL("DROP TABLE IF EXISTS `LikedApp`");
        db.execSQL("DROP TABLE IF EXISTS `ExtractApp`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // The list may be null when no callbacks were registered, hence the check; each callback
        // receives the same db in list order.
        List callbacks = AppDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    // Hands the open database to Room and starts watching the tables for changes
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // setDatabase runs first so the database object holds this connection before the
        // invalidation tracker and the callbacks use it.
        AppDatabase_Impl.setDatabase(database, db);
        AppDatabase_Impl.initInvalidationTracker(database, db);
        // Unlike onCreate, the list comes from readCallbacks; it is null-checked the same way.
        List callbacks = AppDatabase_Impl.readCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(db);
            }
        }
    }

    // Compares the expected table layouts with the ones found in the database
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // These expected columns must mirror the CREATE TABLE statements in createAllTables().
        // Here packageName is the only NOT NULL column and the primary key.
        HashMap<String, TableInfo.Column> likedAppColumns = new HashMap<>(4);
        // After the type come notNull and the primary key position, which is 1 for the key and 0
        // for every other column, then a null default value.
        likedAppColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        likedAppColumns.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, 1));
        likedAppColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        likedAppColumns.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        // Neither table declares foreign keys or indices, so empty sets are expected and any extra
        // index found in the file makes the comparison fail.
        HashSet<TableInfo.ForeignKey> likedAppForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> likedAppIndices = new HashSet<>(0);
        TableInfo likedAppTable = new TableInfo("LikedApp", likedAppColumns, likedAppForeignKeys, likedAppIndices);
        // TableInfo.read loads the actual layout from the open db, and equals compares it by table
        // name, columns, foreign keys and indices.
        TableInfo existingLikedAppTable = TableInfo.read(db, "LikedApp");
        // A LikedApp mismatch returns at once, so ExtractApp is checked only when LikedApp already
        // matches; the message carries both layouts.
        if (!likedAppTable.equals(existingLikedAppTable)) {
            return new RoomOpenHelper.ValidationResult(false, "LikedApp(com.torrovo.myappmanager.objects.LikedApp).\n Expected:\n" + likedAppTable + "\n Found:\n" + existingLikedAppTable);
        }
        HashMap<String, TableInfo.Column> extractAppColumns = new HashMap<>(4);
        extractAppColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        extractAppColumns.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, 1));
        extractAppColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        extractAppColumns.put("dir", new TableInfo.Column("dir", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> extractAppForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> extractAppIndices = new HashSet<>(0);
        TableInfo extractAppTable = new TableInfo("ExtractApp", extractAppColumns, extractAppForeignKeys, extractAppIndices);
        TableInfo existingExtractAppTable = TableInfo.read(db, "ExtractApp");
        // Success is returned only after both tables matched; for example an ExtractApp table
        // without a dir column falls through to the failure result below.
        if (extractAppTable.equals(existingExtractAppTable)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "ExtractApp(com.torrovo.myappmanager.objects.ExtractApp).\n Expected:\n" + extractAppTable + "\n Found:\n" + existingExtractAppTable);
    }
}
