package app.dao;

import app.model.ExtractApp;

import java.util.concurrent.Callable;

public class ExtractAppInsertCallable implements Callable {
    public final ExtractAppDao_Impl dao;
    public final ExtractApp entity;

    public ExtractAppInsertCallable(ExtractAppDao_Impl extractAppDao_Impl, ExtractApp extractApp) {
        this.dao = extractAppDao_Impl;
        this.entity = extractApp;
    }

    // Deletes the entity inside a transaction
    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.deletionAdapter.a(this.entity);
            // g() is reached only if the deletion did not throw; d() in the finally block runs
            // either way.
            this.dao.database.g();
            return g.l.a;
        } finally {
            this.dao.database.d();
        }
    }
}
