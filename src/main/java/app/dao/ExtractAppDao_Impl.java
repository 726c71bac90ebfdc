/*
 * Implements the ExtractApp data access calls on top of Room. Writes run as suspending calls that
 * open their own transaction, and the full-table read is a Flow that queries again when ExtractApp
 * changes. The constructor builds three reusable pieces on one database: an insert-or-replace
 * adapter, a delete-by-key adapter and a shared delete-all statement. Each public method wraps the
 * matching piece in a small Callable, which reaches it through this DAO's public fields.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ExtractApp;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ExtractAppDao_Impl implements ExtractAppDao {
    public final RoomDatabase database;
    /**
     * Used by ExtractAppInsertArrayCallable, which passes it the whole array.
     */
    public final EntityInsertionAdapter<ExtractApp> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<ExtractApp> deletionAdapter;
    /**
     * Compiled once and reused; each use must acquire it and release it afterwards, as
     * ExtractAppDeleteAllCallable does.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public ExtractAppDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                // Binds the four fields to the placeholders in the column order of createQuery,
                // turning a null field into SQL NULL; a null packageName then meets the NOT NULL
                // key column.
                ExtractApp extractApp = (ExtractApp) entity;
                String packageName = extractApp.packageName;
                if (packageName == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, packageName);
                }
                String size = extractApp.size;
                if (size == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, size);
                }
                String name = extractApp.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, name);
                }
                String dir = extractApp.dir;
                if (dir == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, dir);
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, inserting the same packageName again, say with a new dir,
                // replaces the whole stored row instead of failing.
                return "INSERT OR REPLACE INTO `ExtractApp` (`packageName`,`size`,`name`,`dir`) VALUES (?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                // Only the key is bound, so the entity's other fields play no part in which row is
                // deleted.
                String packageName = ((ExtractApp) entity).packageName;
                if (packageName == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, packageName);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `ExtractApp` WHERE `packageName` = ?";
            }

        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of ExtractApp is removed.
                return "Delete FROM ExtractApp";
            }
        };
    }

    @Override
    public Object insertArrayExtract(ExtractApp[] extract, Continuation<? super Unit> continuation) {
        // The true flag routes the work to Room's transaction executor; the callable opens and
        // ends the SQL transaction itself.
        return CoroutinesRoom.execute(database, true, new ExtractAppInsertArrayCallable(this, extract), continuation);
    }

    @Override
    public Object deleteExtract(ExtractApp extract, Continuation<? super Unit> continuation) {
        // ExtractAppInsertCallable.call() deletes through deletionAdapter, so this removes the row
        // matching the entity's packageName.
        return CoroutinesRoom.execute(database, true, new ExtractAppInsertCallable(this, extract), continuation);
    }

    @Override
    public Object deleteAllExtract(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new ExtractAppDeleteAllCallable(this), continuation);
    }

    @Override
    public Flow<List<ExtractApp>> getAllExtractApk() {
        // No placeholders, hence the zero count; the query object is handed to the callable, which
        // releases it in finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ExtractApp", 0);
        // The table list makes Room run the callable again and emit a new list whenever ExtractApp
        // is written; false keeps reads off the transaction executor.
        return CoroutinesRoom.createFlow(database, false, new String[]{"ExtractApp"},
                new ExtractAppQueryCallable(this, query));
    }
}
