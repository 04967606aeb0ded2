/*
 * Builds the seven day models for one training week. The week starts on the first day that trainer
 * settings give for the week number and ends six days later. Completion flags for that range come
 * from the finish-day table and the tasks table, with the second lookup taking the user's paid
 * status into account. For each day the two flags are combined into a status.
 */
package com.solveren.wlc.path;

import android.content.Context;

import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.path.model.FinishDayTable;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.database.TasksTable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekStatusViewModel {
    public static final int NUM_DAYS_IN_WEEK_STATUS_VIEW = 7;
    private List<DayStatusViewModel> days;

    private WeekStatusViewModel(List<DayStatusViewModel> days) {
        this.days = days;
    }

    public static WeekStatusViewModel create(final Context context, final int weekNumber) {
        LegacyUserAppStatusService appStatusService = ContextExtensionsKt.di(context).legacyUserAppStatusService();
        NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);
        final Calendar startDate = trainerSettings.getFirstDayInTrainingWeek(weekNumber);
        final Calendar endDate = (Calendar) startDate.clone();
        // Adding 6 days gives an inclusive range of seven days, one for each view slot.
        endDate.add(Calendar.DAY_OF_MONTH, 6);
        List<DayStatusViewModel> days = new ArrayList<DayStatusViewModel>(NUM_DAYS_IN_WEEK_STATUS_VIEW);
        final boolean[] dayFinished = new FinishDayTable(context).areDaysFinished(startDate, endDate);

        final boolean isPremiumPlusUser = appStatusService.isPaidUser();
        // Both flag arrays are indexed from startDate and must hold at least seven entries,
        // because the loop below reads indices 0 to 6.
        final boolean[] allDailyTasksCompletedArray = TasksTable
                .getInstance(context)
                .areAllTasksFinishedForDays(startDate, endDate, isPremiumPlusUser);

        for (int i = 0; i < NUM_DAYS_IN_WEEK_STATUS_VIEW; i++) {
            // Each day gets its own clone of startDate, so the models do not share a mutable
            // Calendar.
            Calendar date = (Calendar) startDate.clone();
            date.add(Calendar.DAY_OF_MONTH, i);
            DayStatusViewModel.DayStatus dayStatus = DayStatusViewModel.DayStatus.getStatusFromBooleans(dayFinished[i], allDailyTasksCompletedArray[i]);
            days.add(new DayStatusViewModel(date, dayStatus));
        }

        return new WeekStatusViewModel(days);
    }

    public List<DayStatusViewModel> getDays() {
        return this.days;
    }

}
