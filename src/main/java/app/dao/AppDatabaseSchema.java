package app.dao;

import com.torrovo.myappmanager.data.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabaseSchema extends e.u.l.a {
    public final AppDatabase_Impl database;

    // Creates the tables and stores the schema identity hash
    @Override
    public void a(e.w.a.b_2 db) {
        ((e.w.a.f.a) db).a.execSQL("CREATE TABLE IF NOT EXISTS `LikedApp` (`packageName` TEXT NOT NULL, `size` TEXT, `name` TEXT, `source` TEXT, PRIMARY KEY(`packageName`))");
        ((e.w.a.f.a) db).a.execSQL("CREATE TABLE IF NOT EXISTS `ExtractApp` (`packageName` TEXT NOT NULL, `size` TEXT, `name` TEXT, `dir` TEXT, PRIMARY KEY(`packageName`))");
        ((e.w.a.f.a) db).a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((e.w.a.f.a) db).a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2a2bf28d4e9a03f00c004aa135bbe35')");
    }

    public AppDatabaseSchema(AppDatabase_Impl appDatabase_Impl, int version) {
        // The version is passed to the superclass unchanged.
        super(version);
        this.database = appDatabase_Impl;
    }

    // Compares the expected table layouts with the ones found in the database
    @Override
    public e.u.l.b_2 b(e.w.a.b_2 db) {
        // These expected columns must mirror the CREATE TABLE statements in a(). Here packageName
        // is the only NOT NULL column and the primary key.
        HashMap<String, e.u.s.c.a> hashMap = new HashMap<>(4);
        hashMap.put("packageName", new e.u.s.c.a("packageName", "TEXT", true, 1, null, 1));
        hashMap.put("size", new e.u.s.c.a("size", "TEXT", false, 0, null, 1));
        hashMap.put("name", new e.u.s.c.a("name", "TEXT", false, 0, null, 1));
        hashMap.put("source", new e.u.s.c.a("source", "TEXT", false, 0, null, 1));
        HashSet<e.u.s.c.b_2> hashSet = new HashSet<>(0);
        HashSet<e.u.s.c.d_2> hashSet2 = new HashSet<>(0);
        e.u.s.c likedAppTable = new e.u.s.c("LikedApp", hashMap, hashSet, hashSet2);
        // A mismatch here returns false with both layouts in the message, so ExtractApp is not
        // checked at all.
        e.u.s.c existingLikedAppTable = e.u.s.c.a(db, "LikedApp");
        if (!likedAppTable.equals(existingLikedAppTable)) {
            return new e.u.l.b_2(false, "LikedApp(com.torrovo.myappmanager.objects.LikedApp).\n Expected:\n" + likedAppTable + "\n Found:\n" + existingLikedAppTable);
        }
        HashMap<String, e.u.s.c.a> hashMap2 = new HashMap<>(4);
        hashMap2.put("packageName", new e.u.s.c.a("packageName", "TEXT", true, 1, null, 1));
        hashMap2.put("size", new e.u.s.c.a("size", "TEXT", false, 0, null, 1));
        hashMap2.put("name", new e.u.s.c.a("name", "TEXT", false, 0, null, 1));
        hashMap2.put("dir", new e.u.s.c.a("dir", "TEXT", false, 0, null, 1));
        HashSet<e.u.s.c.b_2> hashSet3 = new HashSet<>(0);
        HashSet<e.u.s.c.d_2> hashSet4 = new HashSet<>(0);
        e.u.s.c extractAppTable = new e.u.s.c("ExtractApp", hashMap2, hashSet3, hashSet4);
        e.u.s.c existingExtractAppTable = e.u.s.c.a(db, "ExtractApp");
        // Success is reported only when both tables match.
        if (extractAppTable.equals(existingExtractAppTable)) {
            return new e.u.l.b_2(true, null);
        }
        return new e.u.l.b_2(false, "ExtractApp(com.torrovo.myappmanager.objects.ExtractApp).\n Expected:\n" + extractAppTable + "\n Found:\n" + existingExtractAppTable);
    }
}
