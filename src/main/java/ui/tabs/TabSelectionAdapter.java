package ui.tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Provides empty unselected and reselected tab callbacks, so subclasses only need to implement
 * onTabSelected.
 */
public abstract class TabSelectionAdapter implements TabLayout.OnTabSelectedListener
{

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }
}
