/*
 * Implements the LikedApp data access calls on top of Room. Inserts and deletes run as suspending
 * calls that open their own transaction, and both the full list and a per-package count are Flows
 * that query again when LikedApp changes. The constructor builds an insert adapter and a
 * delete-by-key adapter on one database. The Callables made by each public method reach these
 * adapters through the DAO's public fields.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.LikedApp;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class LikedAppDao_Impl implements LikedAppDao {
    public final RoomDatabase database;
    /**
     * Used by LikedAppInsertArrayCallable, which passes it the whole array.
     */
    public final EntityInsertionAdapter<LikedApp> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<LikedApp> deletionAdapter;

    public LikedAppDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                // Binds the four fields in the column order of createQuery, turning nulls into SQL
                // NULL, which the NOT NULL key column rejects for packageName.
                LikedApp likedApp = (LikedApp) entity;
                String packageName = likedApp.packageName;
                if (packageName == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, packageName);
                }
                String size = likedApp.size;
                if (size == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, size);
                }
                String name = likedApp.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, name);
                }
                String source = likedApp.source;
                if (source == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, source);
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT: inserting a packageName that already exists fails with a constraint
                // error instead of overwriting, so liking the same package twice throws.
                return "INSERT OR ABORT INTO `LikedApp` (`packageName`,`size`,`name`,`source`) VALUES (?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                // Rows are matched by packageName alone; the entity's other fields are ignored.
                String packageName = ((LikedApp) entity).packageName;
                if (packageName == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, packageName);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `LikedApp` WHERE `packageName` = ?";
            }
        };
    }

    @Override
    public Object insertArrayLiked(LikedApp[] liked, Continuation<? super Unit> continuation) {
        // true routes the work to Room's transaction executor; the callable opens and ends the SQL
        // transaction itself.
        return CoroutinesRoom.execute(database, true, new LikedAppInsertArrayCallable(this, liked), continuation);
    }

    @Override
    public Object deleteLiked(LikedApp liked, Continuation<? super Unit> continuation) {
        // LikedAppInsertCallable.call() deletes through deletionAdapter, so this removes the row
        // matching the entity's packageName.
        return CoroutinesRoom.execute(database, true, new LikedAppInsertCallable(this, liked), continuation);
    }

    @Override
    public Flow<List<LikedApp>> getAllLiked() {
        // The query has no placeholders and is released by the callable's finalize, not here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LikedApp", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"LikedApp"},
                new LikedAppQueryCallable(this, query));
    }

    @Override
    public Flow<Integer> countLiked(String packageName) {
        // One placeholder, bound on the next line before the Flow exists, so every rerun counts
        // the same packageName.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM LikedApp WHERE packageName = ?", 1);
        query.bindString(1, packageName);
        // Any write to LikedApp, even one for another package, makes the Flow run the count again
        // and emit it.
        return CoroutinesRoom.createFlow(database, false, new String[]{"LikedApp"},
                new LikedAppCountQueryCallable(this, query));
    }
}
