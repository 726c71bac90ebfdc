package app.dao;

import app.model.LikedApp;

import java.util.concurrent.Callable;

public class LikedAppInsertArrayCallable implements Callable {
    public final LikedAppDao_Impl dao;
    public final LikedApp[] entities;

    public LikedAppInsertArrayCallable(LikedAppDao_Impl likedAppDao_Impl, LikedApp[] likedAppArr) {
        this.dao = likedAppDao_Impl;
        this.entities = likedAppArr;
    }

    @Override
    public Object call() {
        // One c()/g() bracket covers every entity. A duplicate key throws, g() is skipped, and d()
        // still runs.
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
