/*
 * Reads the fragment's adapter and binding fields directly, so it must only receive values after
 * onCreateView has set binding; null lists are skipped.
 */
package app.list.ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Submits the loaded apps to the adapter and stops the refresh indicator
 */
public final class AppListObserver<T> implements Observer {
    public final AppListFragment fragment;

    public AppListObserver(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        if (list != null) {
            fragment.adapter.submitList(list);
            RecyclerView recyclerView = fragment.binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.appRecycler");
            // Setting the adapter again on every update keeps the RecyclerView bound to it even
            // for the first list.
            recyclerView.setAdapter(fragment.adapter);
            fragment.binding.refreshLayout.setRefreshing(false);
        }
    }
}
