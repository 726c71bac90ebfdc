package app.apps.ui;

import app.model.LikedApp;

import e.t.d.q;

/**
 * Diff callback for liked app items: they are the same entry when package names match, and b
 * compares the whole items.
 */
public final class ListedAppDiffCallback extends q.e_2 {

    @Override
    public boolean a(Object oldObject, Object newObject) {
        LikedApp oldItem = (LikedApp) oldObject;
        LikedApp newItem = (LikedApp) newObject;
        g.p.c.g_2.d(oldItem, "oldItem");
        g.p.c.g_2.d(newItem, "newItem");
        return g.p.c.g_2.a((Object) oldItem.packageName, (Object) newItem.packageName);
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        LikedApp oldItem = (LikedApp) oldObject;
        LikedApp newItem = (LikedApp) newObject;
        g.p.c.g_2.d(oldItem, "oldItem");
        g.p.c.g_2.d(newItem, "newItem");
        return g.p.c.g_2.a(oldItem, newItem);
    }
}
