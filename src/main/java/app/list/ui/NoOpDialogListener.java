/*
 * Single shared INSTANCE; it holds no state, so one object can serve every dialog button that
 * needs no action.
 */
package app.list.ui;

import android.content.DialogInterface;

/**
 * DialogInterface listener instance that does nothing
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
