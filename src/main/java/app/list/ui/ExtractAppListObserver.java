package app.list.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.apps.ui.ExtractAppsAdapter;
import app.model.ExtractApp;
import app.ui.binding.RecyclerListBinding;

import e.q.t;
import e.t.d.w;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the observed extracted apps in the extract list
 */
public final class ExtractAppListObserver<T> implements t {
    public final RecyclerListBinding binding;

    public ExtractAppListObserver(RecyclerListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void c(Object value) {
        List list = (List) value;
        if (list != null) {
            // The list must be an ArrayList, or this cast throws. A new adapter is built for every
            // emission and replaces the recycler's previous one.
            ArrayList extractApps = (ArrayList) list;
            w<ExtractApp, RecyclerView.d0> adapter = new ExtractAppsAdapter(extractApps);
            adapter.a(list);
            RecyclerView recyclerView = binding.recyclerView;
            g.p.c.g_2.a(recyclerView, "extractBinding.extractAppRecycler");
            recyclerView.setAdapter(adapter);
        }
    }
}
