/*
 * Writes an array of ExtractApp rows through the DAO's insert-or-replace adapter inside a single
 * transaction and returns Unit.
 */
package app.dao;

import app.model.ExtractApp;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class ExtractAppInsertArrayCallable implements Callable {
    public final ExtractAppDao_Impl dao;
    public final ExtractApp[] entities;

    public ExtractAppInsertArrayCallable(ExtractAppDao_Impl dao, ExtractApp[] entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public Object call() {
        this.dao.database.beginTransaction();
        try {
            // All rows commit together, so if one insert throws, setTransactionSuccessful is
            // skipped and the finally block rolls back the whole batch; an empty array commits
            // nothing.
            this.dao.insertionAdapter.insert(this.entities);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
