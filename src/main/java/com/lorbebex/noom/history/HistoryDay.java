/*
 * Collects everything shown for one calendar day: the food day, its exercises, any weigh-in and
 * flags set while the feed merges its sources. The calendar fixed at construction identifies the
 * day and is the key the comparator sorts by. A day marked as a summary day holds aggregated
 * exercise totals instead of real entries.
 */
package com.lorbebex.noom.history;

import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

public class HistoryDay {
    private final Calendar calendar;
    private FoodDay foodInfo;
    private List<ExerciseInfo> exercises;

    private boolean hasALoggedMeal;
    private boolean isSummaryDay;
    private boolean hasNonZeroNoomScore;
    private WeighInAction weighInAction;

    public HistoryDay(Calendar calendar) {
        this.calendar = calendar;
        // Most days hold few exercises, hence the small initial capacity; the list grows as
        // needed.
        exercises = new ArrayList<ExerciseInfo>(2);
        hasALoggedMeal = false;
        isSummaryDay = false;
    }

    public void addExerciseInfo(ExerciseInfo exerciseInfo) {
        exercises.add(exerciseInfo);
    }

    /**
     * Sorts days newest first by flipping the sign of the calendar comparison; for example, a
     * later day compared with an earlier one gives 1, which becomes -1, so the later day comes
     * first. Equal calendars still compare as 0.
     */
    public static class ReverseDateComparator implements Comparator<HistoryDay> {
        @Override
        public int compare(HistoryDay historyA, HistoryDay historyB) {
            return calendarOf(historyA).compareTo(calendarOf(historyB)) * -1;
        }
    }

    static private Calendar calendarOf(HistoryDay historyRow) {
        return historyRow.calendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * Returns the live list, so callers that add to it change this day.
     */
    public List<ExerciseInfo> getExercises() {
        return exercises;
    }

    public FoodDay getFoodInfo() {
        return foodInfo;
    }

    public boolean getIsSummaryDay() {
        return isSummaryDay;
    }

    public WeighInAction getWeighInAction() {
        return weighInAction;
    }

    public boolean hasALoggedMeal() {
        return hasALoggedMeal;
    }

    public void setFoodInfo(FoodDay info) {
        foodInfo = info;
    }

    /**
     * Can only be set, never cleared; the food source calls it once per date it lists.
     */
    public void setHasALoggedMeal() {
        hasALoggedMeal = true;
    }

    public void setHasNonZeroNoomScore(boolean hasNonZeroNoomScore) {
        this.hasNonZeroNoomScore = hasNonZeroNoomScore;
    }

    public void setIsSummaryDay(boolean isSummaryDay) {
        this.isSummaryDay = isSummaryDay;
    }

    public void setWeighInAction(WeighInAction weighInAction) {
        this.weighInAction = weighInAction;
    }
}
