package app.dao;

import app.model.ExtractApp;

public final class ExtractAppDao_Impl implements ExtractAppDao {
    public final e.u.k database;
    public final e.u.f_2<ExtractApp> insertionAdapter;
    public final e.u.e_2<ExtractApp> deletionAdapter;
    public final e.u.o deleteAllStatement;

    public ExtractAppDao_Impl(e.u.k roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new e.u.f_2(roomDatabase) {

            @Override
            public void a(e.w.a.f.f_2 supportSQLiteStatement, Object entity) {
                ExtractApp extractApp = (ExtractApp) entity;
                String packageName = extractApp.packageName;
                // A null packageName is bound as NULL, which the NOT NULL key column rejects.
                if (packageName == null) {
                    supportSQLiteStatement.a.bindNull(1);
                } else {
                    supportSQLiteStatement.a.bindString(1, packageName);
                }
                String size = extractApp.size;
                if (size == null) {
                    supportSQLiteStatement.a.bindNull(2);
                } else {
                    supportSQLiteStatement.a.bindString(2, size);
                }
                String name = extractApp.name;
                if (name == null) {
                    supportSQLiteStatement.a.bindNull(3);
                } else {
                    supportSQLiteStatement.a.bindString(3, name);
                }
                String dir = extractApp.dir;
                if (dir == null) {
                    supportSQLiteStatement.a.bindNull(4);
                } else {
                    supportSQLiteStatement.a.bindString(4, dir);
                }
            }

            @Override
            public String c() {
                // With OR REPLACE, a row with an existing packageName overwrites the old one
                // rather than failing.
                return "INSERT OR REPLACE INTO `ExtractApp` (`packageName`,`size`,`name`,`dir`) VALUES (?,?,?,?)";
            }
        };
        this.deletionAdapter = new e.u.e_2(roomDatabase) {
            @Override
            public void a(e.w.a.f.f_2 supportSQLiteStatement, Object entity) {
                String packageName = ((ExtractApp) entity).packageName;
                if (packageName == null) {
                    supportSQLiteStatement.a.bindNull(1);
                } else {
                    supportSQLiteStatement.a.bindString(1, packageName);
                }
            }

            @Override
            public String c() {
                return "DELETE FROM `ExtractApp` WHERE `packageName` = ?";
            }

        };
        this.deleteAllStatement = new e.u.o(roomDatabase) {
            @Override
            public String c() {
                // There is no WHERE clause, so every row is removed.
                return "Delete FROM ExtractApp";
            }
        };
    }
}
