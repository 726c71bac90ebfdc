/*
 * Runs the DAO's select-all query and maps each row into an ExtractApp, giving the list the DAO's
 * Flow emits. Room invokes the same instance again each time the table changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.ExtractApp;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ExtractAppQueryCallable implements Callable {
    public final ExtractAppDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public ExtractAppQueryCallable(ExtractAppDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.statement = query;
    }

    @Override
    public Object call() {
        // false leaves the cursor uncopied and null supplies no cancellation signal; the finally
        // block closes the cursor even when mapping throws.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so a missing column
            // throws before any row is read.
            int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int dirColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dir");
            // Presized to the row count; an empty table yields an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the order packageName, size, name, dir, and NULL columns arrive
                // as null strings.
                arrayList.add(new ExtractApp(cursor.getString(packageNameColumn), cursor.getString(sizeColumn), cursor.getString(nameColumn), cursor.getString(dirColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // statement.release() waits for garbage collection, so call() may run repeatedly on the
        // same statement.
        this.statement.release();
    }
}
