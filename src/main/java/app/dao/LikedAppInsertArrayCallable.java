package app.dao;

import app.model.LikedApp;

import java.util.concurrent.Callable;

import kotlin.Unit;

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
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.entities);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
