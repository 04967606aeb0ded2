package com.solveren.wlc.ui;

import android.content.Context;

import java.util.List;

/**
 * Lets a branding change the navigation drawer's items, e.g. add its own link.
 */
public abstract class NavDrawerCustomizer
{
    public abstract <E extends NavDrawerItem> void adjustDrawerItems(Context context, List<E> nav_drawer_items);

    /**
     * The position of the first item launchable by launchTag, or null when there is none.
     */
    protected static <E extends NavDrawerItem> Integer getMenuItemIndex(NavDrawer.LaunchTag launchTag, List<E> nav_drawer_items)
    {
        for (int i = 0; i < nav_drawer_items.size(); i++)
        {
            if (nav_drawer_items.get(i).getLaunchTag() == launchTag)
            {
                return i;
            }
        }
        return null;
    }
}
