package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovo.myappmanager.R;

/**
 * Has no bound expressions. The dirty flag only records that a pass is pending, and
 * executeBindings() has nothing to write.
 */
public class AppItemBindingImpl extends AppItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root card and is not keyed here. The highest slot, 5, sets the array size
        // of 6 in mapBindings.
        sViewsWithIds.put(R.id.my_apps_image, 1);
        sViewsWithIds.put(R.id.my_apps_name, 2);
        sViewsWithIds.put(R.id.my_apps_text, 3);
        sViewsWithIds.put(R.id.my_app_size, 4);
        sViewsWithIds.put(R.id.my_app_pop_up, 5);
    }

    public AppItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private AppItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 because no slot is observed. This matches onFieldChange always returning false.
        super(bindingComponent, view, 0, (CardView) bindings[0], (ImageView) bindings[5], (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Collects the layout's views into the slots given by sViewsWithIds
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = new Object[6];
        ViewDataBinding.mapBindings(bindingComponent, view, bindings, sViewsWithIds, true);
        return bindings;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work. The next
            // executeBindings() only clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
