package androidx.databinding.adapters;

import android.widget.TextView;

/**
 * Stand-in for the data binding adapters (androidx.databinding:databinding-adapters, not served):
 * setText is the text views' adapter that AppInfoBindingImpl calls.
 */
public final class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
