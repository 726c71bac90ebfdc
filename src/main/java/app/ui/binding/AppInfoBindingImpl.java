package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.torrovo.myappmanager.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.file.viewmodel.AppListViewModel;
import app.model.EachApp;

/**
 * Dirty bits: 1 means the app LiveData changed, 2 means a view model was set, and 4 means full
 * invalidation. Mask 7 in executeBindings() covers all three, so any of them triggers a full
 * rebind.
 */
public class AppInfoBindingImpl extends AppInfoBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ScrollView mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the 19-element bindings array. Slots 0–5 are left out here, and they
        // are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.like_app, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.base_info, 10);
        sViewsWithIds.put(R.id.app_icon, 11);
        sViewsWithIds.put(R.id.extract, 12);
        sViewsWithIds.put(R.id.open, 13);
        sViewsWithIds.put(R.id.delete, 14);
        sViewsWithIds.put(R.id.last_update, 15);
        sViewsWithIds.put(R.id.open_setting, 16);
        sViewsWithIds.put(R.id.permission, 17);
        sViewsWithIds.put(R.id.app_link, 18);
    }

    public AppInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private AppInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 1 because executeBindings() only ever uses observed slot 0. Each view comes from a fixed slot,
        // so changing sViewsWithIds means updating this list too.
        super(bindingComponent, view, 1, (CircleImageView) bindings[11], (Button) bindings[18], (TextView) bindings[1], (TextView) bindings[2], (AppBarLayout) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[10], (CardView) bindings[14], (CardView) bindings[12], (TextView) bindings[15], (ShineButton) bindings[8], (TextView) bindings[5], (CardView) bindings[13], (Button) bindings[16], (TextView) bindings[17], (ImageView) bindings[9], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.appName.setTag(null);
        this.appVersion.setTag(null);
        this.appSize.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.installDate.setTag(null);
        this.packageName.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Collects the layout's views into the slots given by sViewsWithIds
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        // Size 19 is the highest slot, 18, plus one.
        Object[] bindings = new Object[19];
        ViewDataBinding.mapBindings(bindingComponent, view, bindings, sViewsWithIds, true);
        return bindings;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than OR-ing them. 4 still falls inside mask 7, so
            // the next executeBindings() rebinds everything.
            this.mDirtyFlags = 4;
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

    @Override // app.ui.binding.AppInfoBinding
    public void setViewModel(AppListViewModel appListViewModel) {
        this.viewModel = appListViewModel;
        synchronized (this) {
            // Uses OR so that pending bits, such as a LiveData change, are kept alongside this
            // one.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the app LiveData, is observed. Any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelApp(fieldId);
    }

    public final boolean onChangeViewModelApp(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under one lock. A change that arrives afterwards sets its
            // bit again and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppListViewModel appListViewModel = this.viewModel;
        String appPackageName = null;
        String version = null;
        String dataDir = null;
        String name = null;
        String size = null;
        // With a null view model, LiveData or value, every string stays null and the text views
        // below are given null.
        if ((dirtyFlags & 7) != 0) {
            LiveData<EachApp> liveData = appListViewModel != null ? appListViewModel.app : null;
            // Observe the current LiveData in local field slot 0, dropping the previous observer
            this.mInLiveDataRegisterObserver = true;
            try {
                ViewDataBinding.CreateWeakListener listenerCreator = ViewDataBinding.CREATE_LIVE_DATA_LISTENER;
                ViewDataBinding.WeakListener listener = this.mLocalFieldObservers[0];
                if (liveData == null) {
                    if (listener != null) {
                        listener.unregister();
                    }
                } else if (listener != null) {
                    // The observer is re-registered only when the listener's target differs from
                    // the current LiveData. Rebinding with the same instance keeps one observer
                    // instead of stacking them.
                    if (listener.getTarget() != liveData) {
                        listener.unregister();
                        registerTo(0, liveData, listenerCreator);
                    }
                } else {
                    registerTo(0, liveData, listenerCreator);
                }
            } finally {
                // Reset in finally so that a failing registration does not leave the flag set.
                this.mInLiveDataRegisterObserver = false;
            }
            EachApp app = liveData != null ? liveData.getValue() : null;
            if (app != null) {
                appPackageName = app.packageName;
                version = app.version;
                dataDir = app.dataDir;
                name = app.name;
                size = app.size;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.appName, name);
            TextViewBindingAdapter.setText(this.appVersion, version);
            TextViewBindingAdapter.setText(this.appSize, size);
            TextViewBindingAdapter.setText(this.installDate, dataDir);
            TextViewBindingAdapter.setText(this.packageName, appPackageName);
        }
    }
}
