/*
 * Inserts an array of LikedApp rows through the DAO's abort-on-conflict adapter in one transaction
 * and returns Unit, so a batch is either stored whole or rolled back whole.
 */
package app.dao;

import app.model.LikedApp;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class LikedAppInsertArrayCallable implements Callable {
    public final LikedAppDao_Impl dao;
    public final LikedApp[] entities;

    public LikedAppInsertArrayCallable(LikedAppDao_Impl dao, LikedApp[] entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public Object call() {
        // One transaction covers every entity. A duplicate key throws, setTransactionSuccessful()
        // is skipped, and endTransaction() still runs.
        this.dao.database.beginTransaction();
        try {
            // For example, in a batch of three whose second packageName already exists, the insert
            // fails on that row and the first row is undone as well.
            this.dao.insertionAdapter.insert(this.entities);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
