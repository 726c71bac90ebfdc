/*
 * Pager adapter backed by an in-memory list of fragments: addFragment appends, and the page count
 * and each page come straight from that list, so pages appear in the order they were added.
 */
package app.apps.ui;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentListAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList();

    public FragmentListAdapter(FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    public final void addFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }
}
