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
 * base of the generated bindings, under the short names the bindings call. It collects a layout's
 * views into binding slots, schedules rebinds on the main thread and rebinds when an observed
 * LiveData changes. a() executes the bindings, c() tells whether some are pending, a(int, Object,
 * int) reports a field change, d() requests a rebind, m is set while a LiveData is being registered,
 * e_4 holds the slot listeners, p creates a LiveData listener.
 */
public abstract class ViewDataBinding {
    public static final e_2 p = (binding, localFieldId) -> binding.new h(localFieldId);

    public boolean m;
    public final h[] e_4;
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
        this.e_4 = new h[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public abstract void a();

    public abstract boolean c();

    public abstract boolean a(int localFieldId, Object object, int fieldId);

    public void executePendingBindings() {
        if (c()) {
            a();
        }
    }

    public void d() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        uiThreadHandler.post(rebindRunnable);
    }

    /** Property callbacks are never registered in this app, so there is nobody to notify. */
    public void a(int fieldId) {
    }

    /** The component a binding is built with; this app has none beyond the default. */
    public static e.l.e_2 a(Object bindingComponent) {
        return (e.l.e_2) bindingComponent;
    }

    /** LiveData is observed only while an owner is set, as in the real runtime. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        for (h listener : e_4) {
            if (listener != null) {
                listener.observe();
            }
        }
    }

    /** Observes liveData in the local field slot, with the slot's listener or a new one. */
    public void a(int localFieldId, Object liveData, e_2 listenerCreator) {
        h listener = e_4[localFieldId];
        if (listener == null) {
            listener = listenerCreator.a(this, localFieldId);
            e_4[localFieldId] = listener;
        }
        listener.c = (LiveData<?>) liveData;
        listener.observe();
    }

    /**
     * Puts the root in slot 0, a view tagged binding_N in slot N, and a view whose id is in
     * viewsWithIds in the slot given there.
     */
    public static void a(Object bindingComponent, View view, Object[] bindings,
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
                a(bindingComponent, group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Creates the listener of a local field slot. */
    public interface e_2 {
        h a(ViewDataBinding binding, int localFieldId);
    }

    /** The listener of a local field slot: c is the LiveData it observes, a() stops observing it. */
    public final class h implements Observer<Object> {
        final int localFieldId;
        public LiveData<?> c;

        h(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        void observe() {
            if (c != null && lifecycleOwner != null) {
                c.removeObserver(this);
                c.observe(lifecycleOwner, this);
            }
        }

        public void a() {
            if (c != null) {
                c.removeObserver(this);
                c = null;
            }
        }

        @Override
        public void onChanged(Object value) {
            if (!m && ViewDataBinding.this.a(localFieldId, c, 0)) {
                d();
            }
        }
    }
}
