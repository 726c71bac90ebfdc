/*
 * Holds a search bar's root, its inner content layout, the text field and the clear button.
 * AppTabsBinding reaches these views through its searchBar field.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class SearchBarBinding {
    public final RelativeLayout contentLayout;
    public final ImageView clearButton;
    public final EditText inputField;
    public final RelativeLayout root;

    public SearchBarBinding(RelativeLayout root, RelativeLayout contentLayout, EditText inputField, ImageView clearButton) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.clearButton = clearButton;
    }
}
