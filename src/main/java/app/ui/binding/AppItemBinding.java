/*
 * Holds the card view and child views of one list item. AppItemBindingImpl fills them from fixed
 * slots; the binding declares no variables, so it exposes no setter and binding writes nothing
 * into these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AppItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView detailText;

    public final TextView titleText;
    public final ImageView statusIcon;

    /**
     * AppItemBindingImpl passes its slots by position in this order, so any change here must be
     * mirrored there.
     */
    public AppItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView iconImage, TextView titleText, ImageView statusIcon, TextView nameText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.detailText = detailText;
    }
}
