package app.dao;

import app.model.ExtractApp;

import java.util.concurrent.Callable;

public class ExtractAppInsertArrayCallable implements Callable {
    public final ExtractAppDao_Impl dao;
    public final ExtractApp[] entities;

    public ExtractAppInsertArrayCallable(ExtractAppDao_Impl extractAppDao_Impl, ExtractApp[] extractAppArr) {
        this.dao = extractAppDao_Impl;
        this.entities = extractAppArr;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            this.dao.insertionAdapter.a(this.entities);
            this.dao.database.g();
            return g.l.a;
        } finally {
            this.dao.database.d();
        }
    }
}
