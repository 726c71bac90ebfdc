/*
 * Turns the DAO's count-by-package query into an Integer each time its Flow runs it, and releases
 * the query when the object is collected.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class LikedAppCountQueryCallable implements Callable {
    public final LikedAppDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public LikedAppCountQueryCallable(LikedAppDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.statement = query;
    }

    // Returns the integer in the first column of the first row, or null
    @Override
    public Object call() {
        Integer count = null;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Because packageName is the LikedApp key, COUNT(*) gives 1 for a liked package and 0
            // otherwise; null comes back only with no row or a NULL first column.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                count = Integer.valueOf(cursor.getInt(0));
            }
            return count;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
