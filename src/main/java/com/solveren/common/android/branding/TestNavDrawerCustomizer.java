/*
 * Inserts one entry that opens TestWebViewFragment, tagged BRANDING_LINK, right after the recipes
 * entry in the drawer list.
 */
package com.solveren.common.android.branding;

import android.content.Context;

import com.solveren.wlc.ui.NavDrawer;
import com.solveren.wlc.ui.NavDrawerCustomizer;
import com.solveren.wlc.ui.NavDrawerFragmentItem;
import com.solveren.wlc.ui.NavDrawerItem;
import com.solveren.common.ui.R;

import java.util.List;

public class TestNavDrawerCustomizer extends NavDrawerCustomizer
{
    @Override
    public <E extends NavDrawerItem> void adjustDrawerItems(Context context, List<E> nav_drawer_items)
    {
        Integer insertion_point = getMenuItemIndex(NavDrawer.LaunchTag.RECIPES, nav_drawer_items);
        // If there is no recipes entry, the index is null and the list stays as it was. A recipes
        // entry at index 4 puts the new item at 5 and shifts the rest down by one.
        if (insertion_point != null)
        {
            NavDrawerItem custom_item = new NavDrawerFragmentItem(
                    context,
                    TestWebViewFragment.class,
                    R.string.drawer_custom_link_title__test,
                    R.drawable.drawer_icon_custom_link__test)
                    .launchableBy(NavDrawer.LaunchTag.BRANDING_LINK);
            nav_drawer_items.add(insertion_point + 1, (E)custom_item);
        }
    }
}
