package app.apps.ui;

import app.model.ExtractApp;

import e.t.d.q;

/**
 * Diff callback for extracted app items.
 */
public final class ExtractAppDiffCallback extends q.e_2 {

    /**
     * Extracted items count as the same entry when their package names match. b compares the whole
     * items with g_2.a.
     */
    @Override
    public boolean a(Object oldObject, Object newObject) {
        ExtractApp oldItem = (ExtractApp) oldObject;
        ExtractApp newItem = (ExtractApp) newObject;
        g.p.c.g_2.d(oldItem, "oldItem");
        g.p.c.g_2.d(newItem, "newItem");
        return g.p.c.g_2.a((Object) oldItem.packageName, (Object) newItem.packageName);
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        ExtractApp oldItem = (ExtractApp) oldObject;
        ExtractApp newItem = (ExtractApp) newObject;
        g.p.c.g_2.d(oldItem, "oldItem");
        g.p.c.g_2.d(newItem, "newItem");
        return g.p.c.g_2.a(oldItem, newItem);
    }
}
