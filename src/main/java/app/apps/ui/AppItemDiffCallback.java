package app.apps.ui;

import app.model.EachApp;

import e.t.d.q;

/**
 * Diff callback for installed app items.
 */
public final class AppItemDiffCallback extends q.e_2 {

    /**
     * Items count as the same entry when their source fields match. b compares the whole items
     * with g_2.a.
     */
    @Override
    public boolean a(Object oldObject, Object newObject) {
        EachApp oldItem = (EachApp) oldObject;
        EachApp newItem = (EachApp) newObject;
        g.p.c.g_2.d(oldItem, "oldItem");
        g.p.c.g_2.d(newItem, "newItem");
        // Identity is keyed on source here, while the extracted and liked callbacks key on
        // packageName.
        return g.p.c.g_2.a((Object) oldItem.source, (Object) newItem.source);
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        EachApp oldItem = (EachApp) oldObject;
        EachApp newItem = (EachApp) newObject;
        g.p.c.g_2.d(oldItem, "oldItem");
        g.p.c.g_2.d(newItem, "newItem");
        return g.p.c.g_2.a(oldItem, newItem);
    }
}
