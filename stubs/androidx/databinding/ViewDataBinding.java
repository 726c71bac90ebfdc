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
 * base of the generated bindings. It collects a layout's views into binding slots, schedules
 * rebinds on the main thread and rebinds when an observed LiveData changes.
 */
public abstract class ViewDataBinding {
    private final View root;
    private final LiveDataListener[] localFieldObservers;
    private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };
    private boolean pendingRebind;
    private boolean inLiveDataRegisterObserver;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.localFieldObservers = new LiveDataListener[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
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

    /** LiveData is observed only while an owner is set, as in the real runtime. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        for (LiveDataListener listener : localFieldObservers) {
            if (listener != null) {
                listener.observe();
            }
        }
    }

    /**
     * Observes liveData in the local field slot, dropping the observer of the LiveData the slot
     * held before. A value that arrives while registering rebinds nothing: the pass that registers
     * reads the value itself.
     */
    protected void updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        inLiveDataRegisterObserver = true;
        try {
            LiveDataListener listener = localFieldObservers[localFieldId];
            if (liveData == null) {
                if (listener != null) {
                    listener.unregister();
                }
            } else if (listener != null) {
                if (listener.liveData != liveData) {
                    listener.unregister();
                    registerTo(localFieldId, liveData);
                }
            } else {
                registerTo(localFieldId, liveData);
            }
        } finally {
            // Reset in finally so that a failing registration does not leave the flag set.
            inLiveDataRegisterObserver = false;
        }
    }

    private void registerTo(int localFieldId, LiveData<?> liveData) {
        LiveDataListener listener = new LiveDataListener(localFieldId, liveData);
        localFieldObservers[localFieldId] = listener;
        listener.observe();
    }

    /**
     * Puts the root in slot 0, a view tagged binding_N in slot N, and a view whose id is in
     * viewsWithIds in the slot given there.
     */
    protected static void mapBindings(Object bindingComponent, View view, Object[] bindings,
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

    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> liveData;

        LiveDataListener(int localFieldId, LiveData<?> liveData) {
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        void observe() {
            if (lifecycleOwner != null) {
                liveData.removeObserver(this);
                ((LiveData<Object>) liveData).observe(lifecycleOwner, this);
            }
        }

        void unregister() {
            liveData.removeObserver(this);
            localFieldObservers[localFieldId] = null;
        }

        @Override
        public void onChanged(Object value) {
            if (!inLiveDataRegisterObserver && onFieldChange(localFieldId, liveData, 0)) {
                requestRebind();
            }
        }
    }
}
