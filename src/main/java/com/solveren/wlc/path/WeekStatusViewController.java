/*
 * Connects the week pager to the coach screen's controller. It starts the pager on the latest
 * training week, and turns swiping off while only one week exists. When the pager comes to rest on
 * a new page, it selects a day in that week and asks the coach controller to show that day's
 * tasks. It also keeps track of the single highlighted day cell, so selecting a new day
 * un-highlights the old one. goToDate works out which week and which cell hold a given date. It
 * either selects that cell right away or scrolls the pager and lets the page listener finish the
 * selection.
 */
package com.solveren.wlc.path;

import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solveren.common.android.NoomViewPager;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.StatusDayView;
import com.lorbebex.noom.R;
import com.lorbebex.noom.coach.NoomCoachActivityController;
import com.lorbebex.noom.trainer.goals.DailyTasks;

import java.util.Calendar;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public class WeekStatusViewController {

    private StatusDayView activeDay;

    private WeekStatusViewAdapter pagerAdapter;
    private NoomViewPager pager;
    private NoomCoachActivityController controller;
    private int pendingDayIndex;

    private final static ViewPager.PageTransformer WEEK_PAGE_TRANSFORMER = new ViewPager.PageTransformer() {

        @Override
        public void transformPage(View view, float position) {
            float alpha = 0;
            alpha = Math.max(0, Math.min(1, Math.abs(Math.abs(position) - 1f) * 2 - 1));
            view.setAlpha(1f);
        }
    };

    public WeekStatusViewController(FragmentContext context, View rootView, NoomCoachActivityController controller) {
        this.controller = controller;

        pager = (NoomViewPager) rootView.findViewById(R.id.week_view_view_pager);
        pager.setPageTransformer(false, WEEK_PAGE_TRANSFORMER);
        // Keeps up to five weeks on each side of the current page attached, so getOnScreenView can
        // still find them by tag.
        pager.setOffscreenPageLimit(5);

        this.pagerAdapter = new WeekStatusViewAdapter(context, pager, this);

        pager.setAdapter(pagerAdapter);
        pager.setPagingEnabled(pagerAdapter.getCount() > 1);
        // The last position is the current training week, because positions map to weeks starting
        // at 1.
        int currentItem = pagerAdapter.getCount() - 1;
        pager.setCurrentItem(currentItem);
        // The listener begins with the current item as both its selected and its settled page, so
        // setting the start page does not trigger a week change.
        pager.addOnPageChangeListener(new WeekPagerOnPageChangeListener(currentItem));
        pagerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                pager.setPagingEnabled(pagerAdapter.getCount() > 1);
            }
        });
    }

    /**
     * Does nothing if the week's page is not attached. Otherwise it selects the requested cell, or
     * the week's first active cell, and shows that cell's tasks.
     */
    private void onWeekChanged(int positionOfWeek, int indexOfDayWithinWeek) {
        int weekNumber = pagerAdapter.getWeekNumber(positionOfWeek);
        WeekStatusView view = pagerAdapter.getOnScreenView(weekNumber);
        if (view != null) {
            final StatusDayView dayView = view.getDayViewAtOrFirstActive(indexOfDayWithinWeek);
            setActiveDay(dayView);
            controller.showTasksForDate(dayView.getDate());
        }
    }

    public Calendar getDateOfDisplayedTasks() {
        return controller.getDate();
    }

    private class WeekPagerOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        private int selectedWeekIndex;
        private int currentWeekIndex;

        public WeekPagerOnPageChangeListener(int currentItem) {
            this.currentWeekIndex = currentItem;
            this.selectedWeekIndex = currentItem;
        }

        /**
         * The week change is handled only once scrolling goes idle, after any animation has
         * finished. pendingDayIndex goes back to 0 afterwards, so a later manual swipe selects the
         * first slot, or the first active day when that slot is inactive.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (selectedWeekIndex != currentWeekIndex) {
                    currentWeekIndex = selectedWeekIndex;
                    onWeekChanged(selectedWeekIndex, pendingDayIndex);
                    pendingDayIndex = 0;
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            this.selectedWeekIndex = position;
        }
    }

    public void goToDate(final LocalDate localDate) {
        LocalDate currentDate = DateTimeUtils.toZonedDateTime(controller.getDate()).toLocalDate();

        // The count is positive when the target date is earlier than the displayed date. The
        // weekday values run from 1 for Monday to 7 for Sunday.
        int daysBetween = (int) ChronoUnit.DAYS.between(localDate, currentDate);

        int pendingDayOfWeek = localDate.getDayOfWeek().getValue();
        final int currentDayOfWeek = currentDate.getDayOfWeek().getValue();
        int dayIndex = pendingDayOfWeek - 1;

        // Integer division drops partial weeks, and the weekday check adds them back. For example,
        // with Wednesday (3) displayed and the previous Friday (5) as the target, daysBetween is 5
        // and 5 / 7 gives 0. Because 5 > 3, weeksBetween becomes 1, so the target page is one
        // before the current page.
        int weeksBetween = daysBetween / 7;
        if ((daysBetween >= 0) && (pendingDayOfWeek > currentDayOfWeek)) {
            weeksBetween += 1;
        } else if ((daysBetween < 0) && (pendingDayOfWeek < currentDayOfWeek)) {
            weeksBetween -= 1;
        }
        int pendingWeekIndex = pager.getCurrentItem() - weeksBetween;

        // The day is selected directly when the target is a different date in the already visible
        // week. A target page is scrolled to only when it lies within the page count.
        if ((daysBetween != 0) && (pendingWeekIndex == pager.getCurrentItem())) {
            onWeekChanged(pendingWeekIndex, dayIndex);
        } else if ((pendingWeekIndex >= 0) && (pendingWeekIndex < pagerAdapter.getCount())) {
            // the day is selected once the pager settles on the new week
            pendingDayIndex = dayIndex;
            pager.setCurrentItem(pendingWeekIndex);
        }
    }

    /**
     * Clicking the cell that is already active does nothing, so the same tasks are not loaded
     * twice.
     */
    public void onDayClicked(final StatusDayView dayView) {
        if (activeDay == dayView) {
            return;
        }

        setActiveDay(dayView);
        controller.showTasksForDate(activeDay.getDate());
    }


    /**
     * dayView must not be null. The previous cell is drawn unselected before the new one is drawn
     * selected, so exactly one cell is highlighted.
     */
    public void setActiveDay(final StatusDayView dayView) {
        if (dayView.equals(activeDay)) {
            return;
        }
        if (activeDay != null) {
            activeDay.showAsSelected(false, true);
        }
        activeDay = dayView;
        activeDay.showAsSelected(true, true);
    }

    /**
     * Renders again the week that contains the tasks' day, so its status icons reflect the latest
     * completion state.
     */
    public void updateView(DailyTasks tasks) {
        pagerAdapter.updateWeek(tasks.getDay());
    }

}
