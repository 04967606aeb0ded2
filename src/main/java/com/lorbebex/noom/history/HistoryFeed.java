/*
 * Builds the data behind the history list: every day that has exercise, logged food, a non-zero
 * score or a weigh-in, merged into one HistoryDay per Calendar key, sorted newest first.
 * loadExerciseAndFoodData does all the loading and must run before getHistoryDay, getSize or
 * isHistoryOutOfDate, because it sets the days list, the change counter and the food table. It
 * also gathers a calorie budget per day, loads food details ahead of time for the first days, and
 * may put a summary day at index 0. Food details for later days are read on demand when a day is
 * requested.
 */
package com.lorbebex.noom.history;

import android.content.Context;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.service.caloriebudget.CalorieBudgetUtilsKt;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.system.Clock;
import com.solveren.parameters.BooleanParameterKey;
import com.solveren.parameters.ParameterKey;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseHistoryManager;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseHistoryManagerCache;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.lorbebex.common.android.utils.DebugUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryFeed {
    /**
     * Days past this index have their food read on first request, which through the adapter means
     * while a row is being drawn.
     */
    private static final int NUMBER_OF_DAYS_TO_PRELOAD = 20;

    private final Context appContext;

    /**
     * One entry per loaded day, keyed by the LocalDate of the day's calendar; the summary day
     * added afterwards gets no entry of its own.
     */
    public Map<LocalDate, DailyCalorieBudget> calorieBudgets;
    private final Clock clock;
    private FoodEntriesTable foodEntriesTable;

    public HistoryFeed(Context appContext) {
        this.appContext = appContext;
        this.clock = ContextExtensionsKt.serviceLocator(appContext).clock();
    }

    private TaskRepo taskRepo;

    /**
     * Snapshot taken at the start of loading, so storage changes made while loading make the feed
     * count as out of date on the next check.
     */
    public HistoryFeedChangeCounter currentlyLoadedDataChangeCount;
    public List<HistoryDay> days;

    /**
     * Walks the tracks from the highest index down and files each one under the start of its day.
     * Days from different sources merge only when their Calendar keys are equal, which for
     * Calendar means the same instant and the same settings, so each source keys by the start of
     * the day. A missing exercise stops the loop, so lower-indexed tracks are skipped.
     */
    private void addDaysWhereExercisesHappened(Map<Calendar, HistoryDay> daysMap) {
        final ExerciseHistoryManager exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(ContextExtensionsKt.serviceLocator(appContext).exerciseRepo());
        for (int i = exerciseHistoryManager.getNumberOfTracks() - 1; i >= 0; i--) {
            try {
                ExerciseInfo exerciseInfo = exerciseHistoryManager.getExerciseInfo(i);
                Calendar startDate = TimeUtils.getBeginningOfDay(exerciseInfo.getStartTime());
                HistoryDay dayView = getOrCreateDay(startDate, daysMap);
                dayView.addExerciseInfo(exerciseInfo);
            } catch (ExerciseNotFoundException e) {
                DebugUtils.assertError("could not load exercise: i" + i);
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * Yesterday and the day before are always added, so those rows appear and count as having a
     * logged meal even when nothing was logged; a date that is already present just maps to the
     * same day again.
     */
    private void addDaysWhereFoodWasLogged(Map<Calendar, HistoryDay> daysMap) {
        List<Calendar> foodDays = foodEntriesTable.getAllActiveFoodDayDates();
        addTwoRecentFoodDays(foodDays);

        for (Calendar calendar : foodDays) {
            HistoryDay historyDay = getOrCreateDay(calendar, daysMap);
            historyDay.setHasALoggedMeal();
        }
    }

    private void addDaysWithNonZeroNoomScore(Map<Calendar, HistoryDay> daysMap) {
        List<LocalDate> dates = taskRepo.getDaysWithNonZeroScoreBlocking();

        for (LocalDate date : dates) {
            HistoryDay historyDay = getOrCreateDay(DateUtils.getCalendarFromLocalDate(date), daysMap);
            historyDay.setHasNonZeroNoomScore(true);
        }
    }

    private void addDaysWithWeighIns(Map<Calendar, HistoryDay> daysMap) {
        List<WeighInAction> actionList = ContextExtensionsKt.serviceLocator(appContext).actionRepo().getAllBlocking(WeighInAction.class, ActionRepo.Companion.getDefaultRange(), null);

        for (WeighInAction action : actionList) {
            HistoryDay historyDay = getOrCreateDay(DateUtils.getCalendarFromLocalDate(action.getDate()), daysMap);
            historyDay.setWeighInAction(action);
        }
    }

    private void addExerciseInfoWithKey(HistoryDay dayView, Collection<ExerciseInfo> exerciseInfoList, HistorySummaryType summaryType) {
        for (ExerciseInfo exerciseInfo : exerciseInfoList) {
            exerciseInfo.key = summaryType.getExerciseInfoKey();
            dayView.addExerciseInfo(exerciseInfo);
        }
    }

    /**
     * Each date is taken from the clock separately and moved to the start of its day; at any time
     * on day 10, this adds day 9 and day 8, both at midnight.
     */
    private void addTwoRecentFoodDays(List<Calendar> foodDays) {
        Calendar yesterday = clock.getCalendar();
        DateUtils.setToBeginningOfDay(yesterday);
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        foodDays.add(yesterday);

        Calendar twoDaysAgo = clock.getCalendar();
        DateUtils.setToBeginningOfDay(twoDaysAgo);
        twoDaysAgo.add(Calendar.DAY_OF_YEAR, -2);
        foodDays.add(twoDaysAgo);
    }

    static private List<HistoryDay> convertToReverseSortedList(Map<Calendar, HistoryDay> daysMap) {
        List<HistoryDay> history = new ArrayList<HistoryDay>(daysMap.values());
        Collections.sort(history, new HistoryDay.ReverseDateComparator());
        return history;
    }

    /**
     * The first Calendar seen for a key becomes that day's calendar; later equal keys reuse it.
     */
    static private HistoryDay getOrCreateDay(Calendar cal, Map<Calendar, HistoryDay> daysMap) {
        HistoryDay historyDay = daysMap.get(cal);

        if (historyDay == null) {
            historyDay = new HistoryDay(cal);
            daysMap.put(cal, historyDay);
        }

        return historyDay;
    }

    /**
     * Adds one exercise into a per-type running total if its day lies in the window from
     * thresholdDay to today, both ends included. Totals are keyed by the type's name string
     * resource, so types that share a name string share one total. A new total starts at zero with
     * the item's exercise type and gains its time, distance and calories.
     */
    private void maybeAppendExerciseToMap(ExerciseInfo item, Map<Integer, ExerciseInfo> to, Calendar today, Calendar thresholdDay) {
        Calendar itemDay = TimeUtils.getBeginningOfDay(item.getStartTime());

        if (!itemDay.before(thresholdDay) && !itemDay.after(today)) {
            int itemExerciseTypeStringID = ExerciseStrings.get(item.getExerciseType()).name;

            if (!to.containsKey(itemExerciseTypeStringID)) {
                ExerciseInfo nextSummary = new ExerciseInfo(-1, 0, 0, 0, 0, 0, item.getExerciseType(), 0, null);
                to.put(itemExerciseTypeStringID, nextSummary);
            }

            ExerciseInfo existingSummary = to.get(itemExerciseTypeStringID);

            existingSummary.timeSpentExercising += item.timeSpentExercising;

            double newDistance = existingSummary.getDistance() + item.getDistance();
            existingSummary.setDistance(newDistance);

            double newCalories = existingSummary.getCalories() + item.getCalories();
            existingSummary.setCalories(newCalories);
        }
    }

    /**
     * The windows run back 6 and 29 days from the start of today, giving seven and thirty days
     * including today; if today is day 10 of a month, the seven-day window starts on day 4.
     */
    private void maybeCreateExerciseSummary(List<HistoryDay> historyDays) {
        Calendar today = clock.getCalendar();
        DateUtils.setToBeginningOfDay(today);

        Calendar lastSevenDays = clock.getCalendar();
        lastSevenDays.setTimeInMillis(today.getTimeInMillis());
        lastSevenDays.add(Calendar.DAY_OF_MONTH, -6);

        Calendar lastThirtyDays = clock.getCalendar();
        lastThirtyDays.setTimeInMillis(today.getTimeInMillis());
        lastThirtyDays.add(Calendar.DAY_OF_MONTH, -29);

        Map<Integer, ExerciseInfo> lastSevenDaysExerciseMap = new HashMap<Integer, ExerciseInfo>();
        Map<Integer, ExerciseInfo> lastThirtyDaysExerciseMap = new HashMap<Integer, ExerciseInfo>();

        for (HistoryDay pastDay : historyDays) {
            List<ExerciseInfo> exercises = pastDay.getExercises();
            for (ExerciseInfo exercise : exercises) {
                maybeAppendExerciseToMap(exercise, lastSevenDaysExerciseMap, today, lastSevenDays);
                maybeAppendExerciseToMap(exercise, lastThirtyDaysExerciseMap, today, lastThirtyDays);
            }
        }

        // With nothing in the last thirty days there is no summary day; the seven-day window lies
        // inside it, so that map is empty too.
        if (lastThirtyDaysExerciseMap.isEmpty()) {
            return;
        }

        HistoryDay summaryDay = new HistoryDay(today);
        summaryDay.setIsSummaryDay(true);
        // The thirty-day totals go in before the seven-day ones; the adapter draws them in
        // reverse, so the seven-day group appears first. Each total is tagged with its summary
        // key, which the adapter uses to pick the group label.
        addExerciseInfoWithKey(summaryDay, lastThirtyDaysExerciseMap.values(), HistorySummaryType.LAST_THIRTY_DAYS);
        addExerciseInfoWithKey(summaryDay, lastSevenDaysExerciseMap.values(), HistorySummaryType.LAST_SEVEN_DAYS);
        // Inserted after budgets and preloading were done, so those only covered the merged days.
        historyDays.add(0, summaryDay);
    }

    private void maybeLoadFoodDataForDay(HistoryDay day) {
        if (day.hasALoggedMeal() && day.getFoodInfo() == null) {
            // Food data is loaded lazily, only for days that are actually requested.
            day.setFoodInfo(foodEntriesTable.getFoodDay(day.getCalendar()));
        }
    }

    private void preloadSomeDays(List<HistoryDay> historyDays) {
        // Short lists are preloaded in full; for 45 days only the first 20 are.
        int listLength = Math.min(historyDays.size(), NUMBER_OF_DAYS_TO_PRELOAD);

        for (int i = 0; i < listLength; i++) {
            maybeLoadFoodDataForDay(historyDays.get(i));
        }
    }

    public HistoryDay getHistoryDay(int index) {
        HistoryDay day = this.days.get(index);
        maybeLoadFoodDataForDay(day);

        return day;
    }

    public int getSize() {
        return days.size();
    }

    /**
     * Relies on the snapshot taken by loadExerciseAndFoodData.
     */
    public boolean isHistoryOutOfDate() {
        HistoryFeedChangeCounter currentDataChangeCount = HistoryFeedChangeCounter.createForCurrentStorageState();
        return !this.currentlyLoadedDataChangeCount.equals(currentDataChangeCount);
    }

    /**
     * All sources are merged first, then sorted, so each step after that sees the final order; the
     * summary day is added last so it sits at index 0.
     */
    public HistoryFeed loadExerciseAndFoodData() {
        currentlyLoadedDataChangeCount = HistoryFeedChangeCounter.createForCurrentStorageState();
        foodEntriesTable = ContextExtensionsKt.serviceLocator(appContext).foodEntriesTable();
        taskRepo = ContextExtensionsKt.serviceLocator(appContext).taskRepo();
        Map<Calendar, HistoryDay> daysMap = new HashMap<Calendar, HistoryDay>();

        addDaysWhereExercisesHappened(daysMap);
        addDaysWhereFoodWasLogged(daysMap);
        addDaysWithNonZeroNoomScore(daysMap);
        addDaysWithWeighIns(daysMap);

        this.days = convertToReverseSortedList(daysMap);

        final Map<LocalDate, DailyCalorieBudget> calorieBudgets;
        // The flag chooses between one batch fetch of budgets for all days and a separate lookup
        // per day.
        // Read through the key's ParameterKey face (Java cannot choose between the two get overloads
        // of a key with a default), so a missing value falls back to the key's default here.
        BooleanParameterKey fixEnabledKey = HistoryFeedUtilKt.getHistoryCalorieBudgetsFixEnabled();
        Boolean fixEnabled = ContextExtensionsKt.serviceLocator(appContext).parameters().get((ParameterKey<Boolean>) fixEnabledKey);
        if (fixEnabled != null ? fixEnabled : fixEnabledKey.getDefaultValue()) {
            calorieBudgets = HistoryFeedUtilKt.fetchHistoryCalorieBudgets(this.appContext, this.days);
        } else {
            // Per-day path: one budget lookup per loaded day, each stored under that day's
            // LocalDate.
            calorieBudgets = new HashMap<LocalDate, DailyCalorieBudget>();
            for (HistoryDay day : this.days) {
                LocalDate date = DateUtils.getLocalDateFromCalendar(day.getCalendar());
                calorieBudgets.put(date, CalorieBudgetUtilsKt.getCalorieBudgetForDate(this.appContext, date));
            }
        }
        this.calorieBudgets = calorieBudgets;
        preloadSomeDays(this.days);
        maybeCreateExerciseSummary(this.days);

        return this;
    }
}
