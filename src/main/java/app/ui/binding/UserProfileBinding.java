/*
 * Holds a profile layout's root, circular avatar image, name and detail texts, an icon and an
 * inner container. The constructor takes the root first and then the children, and stores each one
 * unchanged.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserProfileBinding {
    public final RelativeLayout container;
    public final TextView detailText;
    public final RelativeLayout root;
    public final ImageView iconImage;
    public final CircleImageView avatar;
    public final TextView nameText;

    public UserProfileBinding(RelativeLayout root, CircleImageView avatar, TextView nameText, TextView detailText, ImageView iconImage, RelativeLayout container) {
        this.root = root;
        this.avatar = avatar;
        this.nameText = nameText;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.container = container;
    }
}
