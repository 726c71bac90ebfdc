/*
 * Holds references to a header layout's root, its inner content layout and its two image views;
 * the constructor only stores what it is given.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ImagePairBinding {
    public final RelativeLayout contentLayout;
    public final ImageView iconView;
    public final ImageView imageView;
    public final RelativeLayout root;

    public ImagePairBinding(RelativeLayout root, RelativeLayout contentLayout, ImageView imageView, ImageView iconView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.iconView = iconView;
    }
}
