package app.dao;

import app.model.ExtractApp;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class ExtractAppInsertCallable implements Callable {
    public final ExtractAppDao_Impl dao;
    public final ExtractApp entity;

    public ExtractAppInsertCallable(ExtractAppDao_Impl dao, ExtractApp extractApp) {
        this.dao = dao;
        this.entity = extractApp;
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
