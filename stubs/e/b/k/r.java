package e.b.k;

import android.widget.TextView;

/**
 * Stand-in for the data binding adapters (androidx.databinding:databinding-adapters, not served),
 * under the short name AppInfoBindingImpl calls: a(view, text) is the text views' setText adapter.
 */
public final class r {
    public static void a(TextView view, CharSequence text) {
        view.setText(text);
    }
}
