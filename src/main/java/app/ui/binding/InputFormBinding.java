/*
 * Holds a form layout's root and its single text input field, exactly as passed in.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class InputFormBinding {
    public final TextInputEditText inputField;
    public final LinearLayout root;

    public InputFormBinding(LinearLayout root, TextInputEditText inputField) {
        this.root = root;
        this.inputField = inputField;
    }
}
