/*
 * Holds the settings page views so SettingPage can reach them through one object it builds by hand
 * in onCreate.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Plain holder for the settings page layout. It stores references as given, with no null checks.
 */
public final class SettingPageBinding {
    public final LinearLayout root;
    public final TextView foldLocation;
    public final Button changeFolder;
    public final Button clearCache;
    public final TextView extractCount;
    /**
     * Nested binding for the extracted list; SettingPage hands it to the observer of the extracted
     * apps.
     */
    public final RecyclerListBinding extractList;

    public SettingPageBinding(LinearLayout root, TextView foldLocation, Button changeFolder, Button clearCache, TextView extractCount, RecyclerListBinding extractList) {
        this.root = root;
        this.foldLocation = foldLocation;
        this.changeFolder = changeFolder;
        this.clearCache = clearCache;
        this.extractCount = extractCount;
        this.extractList = extractList;
    }
}
