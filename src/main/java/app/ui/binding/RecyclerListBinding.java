/*
 * Holds a list layout's root and its recycler view, stored as passed without any lookup.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    public RecyclerListBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
