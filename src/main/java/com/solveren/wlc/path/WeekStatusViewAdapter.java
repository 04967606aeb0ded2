/*
 * Supplies one page per training week to a ViewPager. Position p holds week p + 1, and the page
 * count follows the training week number for the current time. Each page is a fresh WeekStatusView
 * rendered from a model built for its week and tagged by week number. The last container the pager
 * used is kept, so updateWeek can find an on-screen page by tag and render it again.
 */
package com.solveren.wlc.path;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.Calendar;

public class WeekStatusViewAdapter extends PagerAdapter {

    private final Context context;
    private final ViewPager viewPager;
    private NoomTrainerSettings trainerSettings;
    private int currentCount;
    private WeekStatusViewController controller;
    private ViewGroup collection;

    public WeekStatusViewAdapter(Context context, ViewPager viewPager, WeekStatusViewController controller) {
        this.context = context;
        this.viewPager = viewPager;
        this.controller = controller;
        this.trainerSettings = new NoomTrainerSettings(context);
    }

    private String getTag(int weekNumber) {
        return "weekstatusview" + weekNumber;
    }

    private WeekStatusView renderWeek(WeekStatusView weekView, int weekNumber) {
        WeekStatusViewModel weekStatusViewModel = WeekStatusViewModel.create(context, weekNumber);
        weekView.renderValues(weekStatusViewModel, controller);
        weekView.setTag(getTag(weekNumber));
        return weekView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        this.collection = container;
    }

    /**
     * Reads the current training week each time it is called. When that number differs from the
     * stored count, it updates the count and notifies observers, which lets the controller
     * re-check whether paging is enabled.
     */
    @Override
    public int getCount() {
        int newCount = trainerSettings.getTrainingWeekNumber(Calendar.getInstance());
        if (newCount != currentCount) {
            currentCount = newCount;
            notifyDataSetChanged();
        }
        return currentCount;
    }

    /**
     * Works only after the pager has instantiated or destroyed a page, because that is when
     * collection is set. Returns null when the page for this week has been detached.
     */
    public WeekStatusView getOnScreenView(int weekNumber) {
        final View view = collection.findViewWithTag(getTag(weekNumber));
        if (view != null && view instanceof WeekStatusView) {
            return (WeekStatusView) view;
        } else {
            return null;
        }
    }

    /**
     * weekNumber starts with 1 based index
     */
    public int getWeekNumber(int position) {
        return position + 1;
    }

    @Override
    public float getPageWidth(int position) {
        return 1;
    }

    /**
     * Pages other than the current one start dimmed to 30% opacity. The container is saved for the
     * later lookups done by getOnScreenView.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        WeekStatusView weekView = new WeekStatusView(context);
        int weekNumber = getWeekNumber(position);
        renderWeek(weekView, weekNumber);

        if (position != this.viewPager.getCurrentItem()) {
            weekView.setAlpha(0.3f);
        }

        container.addView(weekView, 0);
        this.collection = container;
        return weekView;
    }

    /**
     * The page object returned by instantiateItem is the view itself, so identity is the match.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * A negative week number returns early, so a date before training leaves the pages untouched.
     * A page still attached is rendered again in place. In both remaining cases observers are
     * notified, even when the page is not found.
     */
    public void updateWeek(Calendar date) {
        final int weekNumber = trainerSettings.getTrainingWeekNumber(date);
        if (weekNumber < 0) {
            return;
        }
        if (collection != null) {
            WeekStatusView weekStatusView = getOnScreenView(weekNumber);
            if (weekStatusView != null) {
                renderWeek(weekStatusView, weekNumber);
                notifyDataSetChanged();
            } else {
                // if the view is no longer on screen just notify about data set changes
                notifyDataSetChanged();
            }
        }
    }
}
