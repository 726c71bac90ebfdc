package app.list.ui;

import androidx.recyclerview.widget.RecyclerView;

import e.q.t;

import java.util.List;

/**
 * Submits the loaded apps to the adapter and stops the refresh indicator
 */
public final class AppListObserver<T> implements t {
    public final AppListFragment fragment;

    public AppListObserver(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(Object value) {
        List list = (List) value;
        // A null list is ignored and the spinner keeps running. For each non-null list the adapter
        // is filled and set again, then refresh stops.
        if (list != null) {
            fragment.adapter.a(list);
            RecyclerView recyclerView = fragment.binding.recyclerView;
            g.p.c.g_2.a(recyclerView, "binding.appRecycler");
            recyclerView.setAdapter(fragment.adapter);
            fragment.binding.refreshLayout.setRefreshing(false);
        }
    }
}
