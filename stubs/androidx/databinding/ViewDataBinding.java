package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served): the
 * base of the generated bindings, with the members they call. It collects a layout's views into
 * binding slots, schedules rebinds on the main thread and rebinds when an observed LiveData changes.
 */
public abstract class ViewDataBinding {
    public static final CreateWeakListener CREATE_LIVE_DATA_LISTENER = (binding, localFieldId) -> binding.new WeakListener(localFieldId);

    public boolean mInLiveDataRegisterObserver;
    public final WeakListener[] mLocalFieldObservers;
    private final View root;
    private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };
    private boolean pendingRebind;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        uiThreadHandler.post(rebindRunnable);
    }

    /** Property callbacks are never registered in this app, so there is nobody to notify. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** The component a binding is built with; this app has none beyond the default. */
    public static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        return (DataBindingComponent) bindingComponent;
    }

    /** LiveData is observed only while an owner is set, as in the real runtime. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.observe();
            }
        }
    }

    /** Observes liveData in the local field slot, with the slot's listener or a new one. */
    public void registerTo(int localFieldId, Object liveData, CreateWeakListener listenerCreator) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            listener = listenerCreator.create(this, localFieldId);
            mLocalFieldObservers[localFieldId] = listener;
        }
        listener.target = (LiveData<?>) liveData;
        listener.observe();
    }

    /**
     * Puts the root in slot 0, a view tagged binding_N in slot N, and a view whose id is in
     * viewsWithIds in the slot given there.
     */
    public static void mapBindings(Object bindingComponent, View view, Object[] bindings,
                         SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int slot = -1;
        if (isRoot) {
            slot = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            slot = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Creates the listener of a local field slot. */
    public interface CreateWeakListener {
        WeakListener create(ViewDataBinding binding, int localFieldId);
    }

    /** The listener of a local field slot: it observes its target LiveData until unregistered. */
    public final class WeakListener implements Observer<Object> {
        final int localFieldId;
        private LiveData<?> target;

        WeakListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        void observe() {
            if (target != null && lifecycleOwner != null) {
                target.removeObserver(this);
                target.observe(lifecycleOwner, this);
            }
        }

        public LiveData<?> getTarget() {
            return target;
        }

        public void unregister() {
            if (target != null) {
                target.removeObserver(this);
                target = null;
            }
        }

        @Override
        public void onChanged(Object value) {
            if (!mInLiveDataRegisterObserver && onFieldChange(localFieldId, target, 0)) {
                requestRebind();
            }
        }
    }
}
