package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served):
 * inflates a layout with the default component and builds its binding, through e.l.f_2.
 */
public class DataBindingUtil {

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return e.l.f_2.a(inflater, layoutId, parent, attachToParent, e.l.f_2.b);
    }
}
