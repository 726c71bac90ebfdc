/*
 * Click handler that opens the AppInfo screen for one extracted app, keyed by the app's package
 * name; the holder and list arguments are accepted but not stored.
 */
package app.apps.ui;

import android.content.Intent;
import android.view.View;

import app.model.ExtractApp;
import com.torrovo.myappmanager.ui.pages.AppInfo;

import java.util.ArrayList;

/**
 * Opens the app info page for the clicked extracted app.
 */
public final class ExtractAppClickListener implements View.OnClickListener {
    public final View view;
    public final ExtractApp item;

    public ExtractAppClickListener(View view, ExtractAppsAdapter.ExtractAppsViewHolder holder,
                            ExtractApp item, ArrayList<ExtractApp> extractApps) {
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The context comes from the view given at construction, and packageName is sent as the
        // "appId" extra.
        this.view.getContext().startActivity(new Intent(
                this.view.getContext(),
                AppInfo.class)
                .putExtra("appId", item.packageName));
    }
}
