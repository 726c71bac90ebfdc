package app.dao;

import android.database.Cursor;

import app.model.ExtractApp;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ExtractAppQueryCallable implements Callable {
    public final ExtractAppDao_Impl dao;
    public final e.u.m statement;

    public ExtractAppQueryCallable(ExtractAppDao_Impl extractAppDao_Impl, e.u.m query) {
        this.dao = extractAppDao_Impl;
        this.statement = query;
    }

    @Override
    public Object call() {
        Cursor cursor = e.u.s.b_2.a(this.dao.database, this.statement, false, null);
        try {
            // Column indexes are looked up once by name, so the query's column order does not
            // matter.
            int packageNameColumn = e.b.k.r.a(cursor, "packageName");
            int sizeColumn = e.b.k.r.a(cursor, "size");
            int nameColumn = e.b.k.r.a(cursor, "name");
            int dirColumn = e.b.k.r.a(cursor, "dir");
            // An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new ExtractApp(cursor.getString(packageNameColumn), cursor.getString(sizeColumn), cursor.getString(nameColumn), cursor.getString(dirColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // statement.b() waits for garbage collection, so call() may run repeatedly on the same
        // statement.
        this.statement.b();
    }
}
