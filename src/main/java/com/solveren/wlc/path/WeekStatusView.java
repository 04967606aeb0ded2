/*
 * Shows one training week as a row of seven equal-width day cells. The cells are created lazily on
 * the first render and reused on later renders. Each render passes a week model to every cell,
 * tags each cell with its index, and records the first cell the user can act on. The controller is
 * told which cell matches the date whose tasks are on screen, and click events on the cells are
 * sent on to that controller.
 */
package com.solveren.wlc.path;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solveren.common.utils.TimeUtils;
import com.solveren.wlc.ui.common.StatusDayView;
import com.lorbebex.noom.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekStatusView extends LinearLayout implements View.OnClickListener {

    private List<StatusDayView> dayViewList;
    private StatusDayView firstActiveDayView;

    private LinearLayout daysContainer;

    private WeekStatusViewController controller;

    public WeekStatusView(Context context) {
        super(context);
        LinearLayout.inflate( context, R.layout.week_status_view, this);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(params);
    }

    /**
     * Runs at most once per view. A zero width with weight 1 gives each of the seven cells an
     * equal share of the container width.
     */
    private void maybeInitializeWeek() {
        if (dayViewList == null) {
            dayViewList = new ArrayList<StatusDayView>(WeekStatusViewModel.NUM_DAYS_IN_WEEK_STATUS_VIEW);

            daysContainer = (LinearLayout) findViewById(R.id.week_status_days_container);
            for (int dayIdx = 0; dayIdx < WeekStatusViewModel.NUM_DAYS_IN_WEEK_STATUS_VIEW; dayIdx++) {
                RelativeLayout layout = new StatusDayView(getContext());
                layout.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                dayViewList.add((StatusDayView) layout);
                daysContainer.addView(layout);
            }
        }
    }

    /**
     * Needs renderValues to have run first, because dayViewList is built there. It falls back to
     * the first active cell when idx is out of range or lies before that cell. For example, if
     * training began on the cell at index 3, a request for index 1 returns cell 3. With no active
     * cell, indexOf gives -1, so any in-range idx returns its own cell.
     */
    public StatusDayView getDayViewAtOrFirstActive(int idx) {
        if (idx < dayViewList.size() && dayViewList.indexOf(firstActiveDayView) <= idx) {
            return dayViewList.get(idx);
        } else {
            return firstActiveDayView;
        }
    }

    public StatusDayView getFirstActiveDayView() {
        return firstActiveDayView;
    }

    /**
     * Expects to be called only for StatusDayView cells and forwards the click to the controller
     * set by renderValues.
     */
    final public void onClick(View v) {
        StatusDayView dayView = (StatusDayView) v;
        controller.onDayClicked(dayView);
    }

    public void renderValues(WeekStatusViewModel weekStatusViewModel, WeekStatusViewController controller) {
        this.controller = controller;

        maybeInitializeWeek();

        Calendar dateOfDisplayedTasks = controller.getDateOfDisplayedTasks();

        // The first active cell is reset on each render, because a re-render can change which days
        // fall outside the training range.
        firstActiveDayView = null;
        final List<DayStatusViewModel> daysStatuses = weekStatusViewModel.getDays();
        for (int dayIdx = 0; dayIdx < WeekStatusViewModel.NUM_DAYS_IN_WEEK_STATUS_VIEW; dayIdx++) {
            StatusDayView dayView = dayViewList.get(dayIdx);
            DayStatusViewModel dayModel = daysStatuses.get(dayIdx);
            dayView.render(dayModel, this);
            dayView.setTag(dayIdx);
            boolean active = !dayModel.isBeforeTrainingStartedOrInTheFuture(getContext());

            if (firstActiveDayView == null && active) {
                firstActiveDayView = dayView;
            }

            // The cell whose date matches the displayed tasks is selected through the controller,
            // so the controller tracks it as its active day. Every other cell is drawn as
            // unselected, with its active flag deciding how it looks.
            if (TimeUtils.haveSameDate(dayModel.getDate(), dateOfDisplayedTasks)) {
                controller.setActiveDay(dayView);
            } else {
                dayView.showAsSelected(false, active);
            }
        }
    }
}
