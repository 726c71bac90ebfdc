package com.torrovo.myappmanager.data;

import app.dao.ExtractAppDao;
import app.dao.ExtractAppDao_Impl;
import app.dao.LikedAppDao;
import app.dao.LikedAppDao_Impl;

import java.util.List;

/**
 * This class must keep this name and package, because build2 finds it by them.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile ExtractAppDao settingsDaoInstance;
    public volatile LikedAppDao pageDaoInstance;

    public static e.w.a.b_2 setDatabase(AppDatabase_Impl impl, e.w.a.b_2 database) {
        impl.a_4 = database;
        return database;
    }

    /**
     * Both accessors return the same list h.
     */
    public static List getCallbacks(AppDatabase_Impl impl) {
        return impl.h;
    }

    public static List readCallbacks(AppDatabase_Impl impl) {
        return impl.h;
    }

    @Override
    public ExtractAppDao settingsDao() {
        ExtractAppDao extractApp3;
        // Each DAO is created lazily, at most once per database. The volatile field makes the fast
        // path safe to read without the lock, and the second check under the lock stops two
        // threads from each creating one.
        if (this.settingsDaoInstance != null) {
            return this.settingsDaoInstance;
        } else {
            synchronized (this) {
                if (this.settingsDaoInstance == null) {
                    ExtractAppDao extractApp4 = new ExtractAppDao_Impl(this);
                    this.settingsDaoInstance = extractApp4;
                    extractApp3 = extractApp4;
                } else {
                    extractApp3 = this.settingsDaoInstance;
                }

                return extractApp3;
            }
        }
    }

    @Override
    public LikedAppDao pageDao() {
        LikedAppDao likedApp3;
        if (this.pageDaoInstance != null) {
            return this.pageDaoInstance;
        } else {
            synchronized (this) {
                if (this.pageDaoInstance == null) {
                    LikedAppDao likedApp4 = new LikedAppDao_Impl(this);
                    this.pageDaoInstance = likedApp4;
                    likedApp3 = likedApp4;
                } else {
                    likedApp3 = this.pageDaoInstance;
                }

                return likedApp3;
            }
        }
    }
}
