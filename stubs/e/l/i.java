package e.l;

import com.torrovo.myappmanager.R;

/**
 * Stand-in for the data binding runtime's R class (not served), under the short names its callers
 * use: a.dataBinding is the tag key under which a binding is kept on its root view.
 */
public final class i {
    public static final class a {
        public static final int dataBinding = R.id.dataBinding;
    }
}
