package com.solveren.wlc.ui.common;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab listener of an action bar whose tabs stand for the pages of a view pager: selecting a tab
 * shows its page. The other direction (a swipe selecting the tab) is left to the pager's listener.
 */
public class ViewPagerActionBarHelper implements ActionBar.TabListener {

    private final ActionBar actionBar;
    private final ViewPager viewPager;

    public ViewPagerActionBarHelper(ActionBar actionBar, ViewPager viewPager) {
        this.actionBar = actionBar;
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        if (viewPager.getCurrentItem() != tab.getPosition()) {
            viewPager.setCurrentItem(tab.getPosition(), true);
        }
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }
}
