/*
 * Click handler that opens the AppInfo screen for one installed app, identified by its package
 * name.
 */
package app.apps.ui;

import android.content.Intent;
import android.view.View;

import app.model.EachApp;
import com.torrovo.myappmanager.ui.pages.AppInfo;

/**
 * Opens the app info page for the clicked installed app.
 */
public final class AppItemClickListener implements View.OnClickListener {
    public final View view;
    public final EachApp item;

    public AppItemClickListener(View view, MyAppsAdapter.MyAppsViewHolder holder, EachApp item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The context comes from the view passed to the constructor, not the clicked one, and the
        // package name travels as the "appId" extra.
        this.view.getContext().startActivity(new Intent(
                this.view.getContext(),
                AppInfo.class)
                .putExtra("appId", item.packageName));
    }
}
