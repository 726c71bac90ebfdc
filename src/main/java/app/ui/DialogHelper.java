/*
 * Provides one shared DialogHelper through Companion.getInstance, and builds AlertDialog builders
 * preset with a title and message.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class DialogHelper {
    /**
     * Starts null and is filled by the first getInstance call.
     */
    public static DialogHelper instance;
    public static final DialogHelper.Companion Companion = new DialogHelper.Companion(null);

    @NotNull
    public final AlertDialog.Builder createDialog(@NotNull Context context, @NotNull String title, @NotNull String message) {
        // The builder is returned without being shown, so callers can add buttons and then create
        // or show it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title).setMessage(message);
        return dialog;
    }

    public static final class Companion {

        // Lazily creates the shared instance with double-checked locking.
        @NotNull
        public final DialogHelper getInstance() {

            DialogHelper result;
            DialogHelper current;
            lookup: {
                current = instance;
                if (current == null) {
                    synchronized(this) {
                        // Reading again under the lock stops two threads that both saw null from
                        // each creating a helper.
                        current = DialogHelper.instance;
                        if (current == null) {
                            current = new DialogHelper();
                            DialogHelper.instance = current;
                        }
                        result = current;
                    }
                    break lookup;
                }
                result = current;
            }

            return result;
        }

        /**
         * The marker argument is ignored; the Companion field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
