/*
 * Holds the views of one extracted-app row so an adapter can reach them without repeated lookups;
 * bind() fills it from an inflated row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.torrovo.myappmanager.R;

/**
 * Plain holder for one extracted app row. The root card is also the clickable extractAppLayout.
 */
public final class EachExtractAppBinding {
    public final CardView root;
    public final CardView extractAppLayout;
    public final ImageView appIcon;
    public final TextView appName;
    public final TextView appSize;
    public final ImageView deleteApp;

    public EachExtractAppBinding(CardView root, CardView extractAppLayout, ImageView appIcon, TextView appName, TextView appSize, ImageView deleteApp) {
        this.root = root;
        this.extractAppLayout = extractAppLayout;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appSize = appSize;
        this.deleteApp = deleteApp;
    }

    public static EachExtractAppBinding bind(View view) {
        // The cast throws ClassCastException unless the row's root view is a CardView.
        CardView root = (CardView) view;
        // findViewById gives null for an id the row lacks, and that null is stored as is.
        return new EachExtractAppBinding(root, root, view.findViewById(R.id.app_icon), view.findViewById(R.id.app_name),
                view.findViewById(R.id.app_size), view.findViewById(R.id.delete_app));
    }
}
