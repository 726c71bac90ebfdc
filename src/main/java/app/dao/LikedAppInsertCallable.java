package app.dao;

import app.model.LikedApp;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class LikedAppInsertCallable implements Callable {
    public final LikedAppDao_Impl dao;
    public final LikedApp entity;

    public LikedAppInsertCallable(LikedAppDao_Impl dao, LikedApp likedApp) {
        this.dao = dao;
        this.entity = likedApp;
    }

    // Deletes the entity inside a transaction
    @Override
    public Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.deletionAdapter.handle(this.entity);
            // setTransactionSuccessful() is reached only if the deletion did not throw;
            // endTransaction() in the finally block runs either way.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
