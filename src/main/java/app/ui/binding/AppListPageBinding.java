/*
 * Inflates app_list_page without a parent and looks up the swipe refresh layout and the recycler
 * view by id. If either is absent it fails at once with an exception that names the missing view,
 * instead of returning a binding with null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrovo.myappmanager.R;

public final class AppListPageBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public AppListPageBinding(ConstraintLayout root, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The refresh layout is checked first, so when both views are missing the message names only
     * it. The root is cast to ConstraintLayout, so a layout with another root type throws
     * ClassCastException here.
     */
    public static AppListPageBinding inflateAppList(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.app_list_page, null, false);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.appList_progress);
        String missingId;
        if (swipeRefreshLayout != null) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.appRecycler);
            if (recyclerView != null) {
                return new AppListPageBinding((ConstraintLayout) view, swipeRefreshLayout, recyclerView);
            }
            missingId = "appRecycler";
        } else {
            missingId = "appListProgress";
        }
        // Thrown deliberately so a layout that lacks a required id fails at inflation rather than
        // later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
