package androidx.databinding;

import android.view.View;

import app.ui.binding.AppInfoBindingImpl;
import app.ui.binding.AppItemBindingImpl;

import com.torrovo.myappmanager.R;

/**
 * Stand-in for the layout-to-binding mapping that the data binding compiler (not run here) would
 * generate into the app: each data binding layout gives its binding class.
 */
public final class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.each_app) {
            return new AppItemBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_app_info) {
            return new AppInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The layout has no data binding: " + layoutId);
    }
}
