package app.dao;

import app.model.LikedApp;

public final class LikedAppDao_Impl implements LikedAppDao {
    public final e.u.k database;
    public final e.u.f_2<LikedApp> insertionAdapter;
    public final e.u.e_2<LikedApp> deletionAdapter;

    public LikedAppDao_Impl(e.u.k roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new e.u.f_2(roomDatabase) {

            @Override
            public void a(e.w.a.f.f_2 supportSQLiteStatement, Object entity) {
                LikedApp likedApp = (LikedApp) entity;
                String packageName = likedApp.packageName;
                // A null packageName is bound as NULL, which the NOT NULL key column rejects.
                if (packageName == null) {
                    supportSQLiteStatement.a.bindNull(1);
                } else {
                    supportSQLiteStatement.a.bindString(1, packageName);
                }
                String size = likedApp.size;
                if (size == null) {
                    supportSQLiteStatement.a.bindNull(2);
                } else {
                    supportSQLiteStatement.a.bindString(2, size);
                }
                String name = likedApp.name;
                if (name == null) {
                    supportSQLiteStatement.a.bindNull(3);
                } else {
                    supportSQLiteStatement.a.bindString(3, name);
                }
                String source = likedApp.source;
                if (source == null) {
                    supportSQLiteStatement.a.bindNull(4);
                } else {
                    supportSQLiteStatement.a.bindString(4, source);
                }
            }

            @Override
            public String c() {
                // Unlike ExtractApp, this uses OR ABORT, so inserting an existing packageName
                // fails instead of overwriting the row.
                return "INSERT OR ABORT INTO `LikedApp` (`packageName`,`size`,`name`,`source`) VALUES (?,?,?,?)";
            }
        };
        this.deletionAdapter = new e.u.e_2(roomDatabase) {
            @Override
            public void a(e.w.a.f.f_2 supportSQLiteStatement, Object entity) {
                String packageName = ((LikedApp) entity).packageName;
                if (packageName == null) {
                    supportSQLiteStatement.a.bindNull(1);
                } else {
                    supportSQLiteStatement.a.bindString(1, packageName);
                }
            }

            @Override
            public String c() {
                return "DELETE FROM `LikedApp` WHERE `packageName` = ?";
            }
        };
    }
}
