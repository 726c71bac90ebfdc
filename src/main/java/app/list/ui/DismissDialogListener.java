/*
 * Stateless button handler shared through INSTANCE: it dismisses whichever dialog was clicked and
 * ignores which button.
 */
package app.list.ui;

import android.content.DialogInterface;

/**
 * Dialog listener that dismisses the dialog
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
