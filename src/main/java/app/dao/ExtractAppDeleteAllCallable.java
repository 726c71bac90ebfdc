/*
 * Empties the ExtractApp table in one transaction. It borrows the DAO's shared delete-all
 * statement and hands it back on both the success and the failure path.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class ExtractAppDeleteAllCallable implements Callable {
    public final ExtractAppDao_Impl dao;

    public ExtractAppDeleteAllCallable(ExtractAppDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() {
        // The statement is obtained before beginTransaction(), so both paths below must hand it
        // back.
        SupportSQLiteStatement statement = this.dao.deleteAllStatement.acquire();
        this.dao.database.beginTransaction();
        Unit result;
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            this.dao.database.endTransaction();
            this.dao.deleteAllStatement.release(statement);
            throw e;
        }
        this.dao.database.endTransaction();
        // Releases the shared statement
        this.dao.deleteAllStatement.release(statement);
        return result;
    }
}
