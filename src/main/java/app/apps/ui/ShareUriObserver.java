package app.apps.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torrovo.myappmanager.R;

import androidx.lifecycle.Observer;

/**
 * Opens a share chooser for each non-null Uri it observes.
 */
public final class ShareUriObserver implements Observer {
    public final View view;

    public ShareUriObserver(View view) {
        this.view = view;
    }

    @Override
    public void onChanged(Object value) {
        // The cast assumes the observed LiveData holds Uri values; any other type throws
        // ClassCastException.
        Uri uri = (Uri) value;
        if (uri != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("*/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            view.getContext().startActivity(Intent.createChooser(shareIntent,
                    view.getContext().getResources().getString(R.string.share_via)));
        }
    }
}
