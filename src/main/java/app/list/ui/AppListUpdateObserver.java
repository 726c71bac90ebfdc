/*
 * Observer used by AppListPage for its apps LiveData: each non-null list is logged by size,
 * submitted to the given InstalledAppsAdapter, bound to the page's RecyclerView, and ends the
 * refresh spinner that AppListPage turns on at creation. Null values leave the UI unchanged.
 */
package app.list.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.apps.ui.InstalledAppsAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppListUpdateObserver<T> implements Observer {
    public final AppListPage page;
    public final InstalledAppsAdapter adapter;

    public AppListUpdateObserver(AppListPage page, InstalledAppsAdapter adapter) {
        this.page = page;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        if (list != null) {
            // Logs only the size, at debug level under the myAppCrash tag.
            Log.d("myAppCrash", String.valueOf(list.size()));
            adapter.submitList(list);
            RecyclerView recyclerView = page.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.appRecycler");
            recyclerView.setAdapter(adapter);
            SwipeRefreshLayout refreshLayout = page.getBinding().refreshLayout;
            Intrinsics.checkNotNullExpressionValue(refreshLayout, "binding.appListProgress");
            refreshLayout.setRefreshing(false);
        }
    }
}
