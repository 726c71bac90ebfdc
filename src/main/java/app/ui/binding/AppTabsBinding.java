/*
 * Holds the root and views of the tabbed screen. pageHeader and searchBar are nested bindings for
 * included layouts, so their inner views are reached through those objects. The constructor only
 * stores references and does no lookup or checking.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class AppTabsBinding {
    public final FrameLayout fragmentContainer;
    public final AppBarLayout appBar;
    public final ImagePairBinding pageHeader;
    public final ViewPager pager;
    public final SearchBarBinding searchBar;
    public final TabLayout tabs;
    public final ConstraintLayout root;

    /**
     * Arguments are stored as given; any null passed in stays null in the field.
     */
    public AppTabsBinding(ConstraintLayout root, ImagePairBinding pageHeader, SearchBarBinding searchBar, AppBarLayout appBar, FrameLayout fragmentContainer, TabLayout tabs, ViewPager pager) {
        this.root = root;
        this.pageHeader = pageHeader;
        this.searchBar = searchBar;
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.tabs = tabs;
        this.pager = pager;
    }
}
