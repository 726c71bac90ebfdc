package app.apps.ui;

import androidx.fragment.app.Fragment;

import e.n.d.r;
import e.n.d.y;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over fragments kept in the order they are added.
 */
public final class FragmentListAdapter extends y {
    public final List<Fragment> fragments = new ArrayList();

    public FragmentListAdapter(r fm) {
        super(fm);
        g.p.c.g_2.d(fm, "fm");
    }

    public final void addFragment(Fragment fragment) {
        g.p.c.g_2.d(fragment, "fragment");
        fragments.add(fragment);
    }

    @Override
    public int a() {
        return fragments.size();
    }
}
