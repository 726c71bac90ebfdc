/*
 * Click handler for a liked app row that starts the AppInfo activity with the item's package name
 * as the "appId" extra, using the context of the view given at construction rather than the
 * clicked view.
 */
package app.apps.ui;

import android.content.Intent;
import android.view.View;

import app.model.LikedApp;
import com.torrovo.myappmanager.ui.pages.AppInfo;

public final class ListedAppClickListener implements View.OnClickListener {
    public final View view;
    public final LikedApp item;

    public ListedAppClickListener(View view, InstalledAppsAdapter.InstalledAppsViewHolder
                                 holder, LikedApp item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.view.getContext().startActivity(new Intent(
                this.view.getContext(),
                AppInfo.class)
                .putExtra("appId", item.packageName));
    }
}
