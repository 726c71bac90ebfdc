package com.torrovo.myappmanager;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.torrovo.myappmanager.ui.pages.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsThreeTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("User apps", tabs.getTabAt(0).getText().toString());
        assertEquals("System apps", tabs.getTabAt(1).getText().toString());
        assertEquals("Liked apps", tabs.getTabAt(2).getText().toString());
    }
}
