/*
 * Robolectric tests of the Room database and its two DAOs: an aborted duplicate like against a
 * replaced extract, deletes by package, the count flow, opening a version 1 file at version 2, and
 * validation of the ExtractApp schema. Each lambda passes its c argument as the continuation that
 * Java must supply to a suspend DAO method.
 */
package com.torrovo.myappmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.dao.AppDatabaseSchema;
import app.dao.ExtractAppDao;
import app.dao.LikedAppDao;
import app.model.ExtractApp;
import app.model.LikedApp;

import com.torrovo.myappmanager.data.AppDatabase;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private AppDatabase database;

    @Before
    public void setUp() throws Exception {
        TestDevice.reset();
    }

    private AppDatabase open() {
        // pageDao() gives the liked DAO and settingsDao() the extract DAO; open() also keeps the
        // instance in database for later calls.
        database = AppDatabase.companion.getInstance(TestDevice.app());
        return database;
    }

    @Test
    public void likedInsertAbortsOnADuplicateWhileExtractInsertReplaces() throws Exception {
        LikedAppDao liked = open().pageDao();
        TestDevice.run((s, c) -> liked.insertArrayLiked(new LikedApp[]{new LikedApp("p", "1", "Old", "/a")}, c));
        try {
            // Same package with new values: the insert must throw SQLiteConstraintException and
            // leave the first row as it was.
            TestDevice.run((s, c) -> liked.insertArrayLiked(new LikedApp[]{new LikedApp("p", "2", "New", "/b")}, c));
            fail("a second like of the same package was stored");
        } catch (SQLiteConstraintException expected) {
        }
        assertEquals(Arrays.asList(new LikedApp("p", "1", "Old", "/a")), TestDevice.first(liked.getAllLiked()));

        ExtractAppDao extracts = database.settingsDao();
        TestDevice.run((s, c) -> extracts.insertArrayExtract(new ExtractApp[]{new ExtractApp("p", "1", "Old", "/a")}, c));
        // Here the same key replaces the row, so the second values are what remain.
        TestDevice.run((s, c) -> extracts.insertArrayExtract(new ExtractApp[]{new ExtractApp("p", "2", "New", "/b")}, c));
        assertEquals(Arrays.asList(new ExtractApp("p", "2", "New", "/b")), TestDevice.first(extracts.getAllExtractApk()));
    }

    @Test
    public void deletesGoByPackageAndDeleteAllEmptiesTheExtracts() throws Exception {
        LikedAppDao liked = open().pageDao();
        ExtractAppDao extracts = database.settingsDao();
        TestDevice.run((s, c) -> liked.insertArrayLiked(new LikedApp[]{new LikedApp("p", "1", "P", "/p"), new LikedApp("q", "1", "Q", "/q")}, c));
        // Just packageName is set, so the delete matches on that key and removes p along with its
        // other values.
        TestDevice.run((s, c) -> liked.deleteLiked(new LikedApp("p", null, null, null), c));
        assertEquals(Arrays.asList(new LikedApp("q", "1", "Q", "/q")), TestDevice.first(liked.getAllLiked()));

        TestDevice.run((s, c) -> extracts.insertArrayExtract(new ExtractApp[]{new ExtractApp("p", "1", "P", "/p"), new ExtractApp("q", "1", "Q", "/q")}, c));
        TestDevice.run((s, c) -> extracts.deleteExtract(new ExtractApp("q", null, null, null), c));
        assertEquals(Arrays.asList(new ExtractApp("p", "1", "P", "/p")), TestDevice.first(extracts.getAllExtractApk()));
        // deleteAllExtract clears every row, giving an empty list.
        TestDevice.run((s, c) -> extracts.deleteAllExtract(c));
        assertEquals(Collections.emptyList(), TestDevice.first(extracts.getAllExtractApk()));
    }

    @Test
    public void countFlowFollowsTheLikes() throws Exception {
        LikedAppDao liked = open().pageDao();
        // No rows counts 0; after p is liked, p counts 1 and q still counts 0.
        assertEquals(Integer.valueOf(0), TestDevice.first(liked.countLiked("p")));
        TestDevice.run((s, c) -> liked.insertArrayLiked(new LikedApp[]{new LikedApp("p", "1", "P", "/p")}, c));
        assertEquals(Integer.valueOf(1), TestDevice.first(liked.countLiked("p")));
        assertEquals(Integer.valueOf(0), TestDevice.first(liked.countLiked("q")));
    }

    @Test
    public void versionOneDatabaseOpensAtVersionTwoKeepingItsLikes() throws Exception {
        // A version 1 file made by hand: just the LikedApp table with one row, and no ExtractApp
        // table.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(TestDevice.app().getDatabasePath("AppManagerDatabase"), null);
        old.execSQL("CREATE TABLE `LikedApp` (`packageName` TEXT NOT NULL, `size` TEXT, `name` TEXT, `source` TEXT, PRIMARY KEY(`packageName`))");
        old.execSQL("INSERT INTO LikedApp VALUES ('p', '1', 'P', '/p')");
        old.setVersion(1);
        old.close();

        open();
        // The liked row survives, the extract insert works on the upgraded file, and the stored
        // version is 2.
        assertEquals(Arrays.asList(new LikedApp("p", "1", "P", "/p")), TestDevice.first(database.pageDao().getAllLiked()));
        TestDevice.run((s, c) -> database.settingsDao().insertArrayExtract(new ExtractApp[]{new ExtractApp("p", "1", "P", "/x")}, c));
        assertEquals(1, TestDevice.first(database.settingsDao().getAllExtractApk()).size());
        assertEquals(2, database.getOpenHelper().getReadableDatabase().getVersion());
    }

    @Test
    public void schemaCheckFailsOnAWrongTable() {
        // A helper with no name opens an in-memory database, and its empty callbacks leave the
        // tables entirely to the schema under test.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(TestDevice.app()).name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        AppDatabaseSchema schema = new AppDatabaseSchema(null, 2);
        schema.createAllTables(db);
        // Tables made by createAllTables pass their own validation.
        assertTrue(schema.onValidateSchema(db).isValid);

        db.execSQL("DROP TABLE ExtractApp");
        // ExtractApp is rebuilt with two columns, so validation must fail and name that table
        // first in its message.
        db.execSQL("CREATE TABLE ExtractApp (packageName TEXT NOT NULL, size TEXT, PRIMARY KEY(packageName))");
        RoomOpenHelper.ValidationResult result = schema.onValidateSchema(db);
        assertFalse(result.isValid);
        assertTrue(result.expectedFoundMsg, result.expectedFoundMsg.startsWith("ExtractApp("));
    }
}
