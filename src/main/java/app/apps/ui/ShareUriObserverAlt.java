package app.apps.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torrovo.myappmanager.R;

import androidx.lifecycle.Observer;

/**
 * Opens a share chooser for each non-null Uri it observes.
 */
public final class ShareUriObserverAlt implements Observer {
    public final View view;

    public ShareUriObserverAlt(View view) {
        this.view = view;
    }

    @Override
    public void onChanged(Object value) {
        Uri uri = (Uri) value;
        if (uri != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("*/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // The context is read once and used both to start the chooser and to resolve its
            // title.
            Context context = view.getContext();
            context.startActivity(Intent.createChooser(shareIntent,
                    context.getResources().getString(R.string.share_via)));
        }
    }
}
