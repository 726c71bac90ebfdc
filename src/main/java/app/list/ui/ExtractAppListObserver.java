/*
 * Observer that, for each non-null list, builds a fresh ExtractAppsAdapter around that list,
 * submits it, and attaches it to the binding's RecyclerView; nulls are ignored.
 */
package app.list.ui;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.apps.ui.ExtractAppsAdapter;
import app.model.ExtractApp;
import app.ui.binding.RecyclerListBinding;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the observed extracted apps in the extract list
 */
public final class ExtractAppListObserver<T> implements Observer {
    public final RecyclerListBinding binding;

    public ExtractAppListObserver(RecyclerListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        if (list != null) {
            // The list must be an ArrayList, or the cast throws ClassCastException; the adapter
            // gets this same object, so it and the submitted list are one instance.
            ArrayList extractApps = (ArrayList) list;
            ListAdapter<ExtractApp, RecyclerView.ViewHolder> adapter = new ExtractAppsAdapter(extractApps);
            adapter.submitList(list);
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "extractBinding.extractAppRecycler");
            recyclerView.setAdapter(adapter);
        }
    }
}
