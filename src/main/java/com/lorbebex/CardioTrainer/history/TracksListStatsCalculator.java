/*
 * Builds the row model for a history list and sums distance, calories and count over the tracks
 * that pass the optional exercise-type filter. prepareLists walks every history index in order. It
 * appends TRACK rows that point at history indices and, when grouping by month, SEPARATOR rows
 * that point into separators, plus a separator and an EMPTY_ENTRY row for each month with no
 * tracks. A month's totals are known only when the next month starts or the walk ends, so its
 * MonthlyStats is added to separators after its SEPARATOR row, at the index that row already
 * recorded. setExerciseType only stores the filter; prepareLists must run again for it to take
 * effect.
 */
package com.lorbebex.CardioTrainer.history;

import android.content.Context;

import com.solveren.common.utils.TimeUtils;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;

import java.util.ArrayList;
import java.util.Calendar;

public class TracksListStatsCalculator {

    ArrayList<MonthlyStats> separators = new ArrayList<MonthlyStats>();
    /**
     * Each row's position is the history index for TRACK, the index into separators for SEPARATOR,
     * and -1 for EMPTY_ENTRY.
     */
    ArrayList<TypeAndPosition> typeAndPosition = new ArrayList<TypeAndPosition>();

    public enum ListEntryType {
        TRACK, EMPTY_ENTRY, SEPARATOR
    };

    static class TypeAndPosition {
        ListEntryType listEntryType;
        int position;

        public TypeAndPosition(ListEntryType listEntryType, int position) {
            this.listEntryType = listEntryType;
            this.position = position;
        }
    }

    static class MonthlyStats {
        String name;
        double totalDistance;
        double totalCalories;

        MonthlyStats(String name, double totalDistance, double totalCalories) {
            this.name = name;
            this.totalDistance = totalDistance;
            this.totalCalories = totalCalories;
        }
    }

    private ExerciseHistoryManager exerciseHistoryManager;
    private int overallCount;

    private double totalDistance, totalCalories;
    private int totalNumberOfExercises;

    private ExerciseType selectedExerciseType;

    /**
     * The lists are built at once, so totals and rows are ready when the constructor returns.
     */
    public TracksListStatsCalculator(Context context, boolean groupTracksByMonth) {
        exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context);
        prepareLists(groupTracksByMonth);
    }

    public int getOverallCount() {
        return overallCount;
    }

    public ArrayList<TypeAndPosition> getOverallList() {
        return typeAndPosition != null ? typeAndPosition : null;
    }

    /**
     * positionInList is a SEPARATOR row's position, not a row index.
     */
    MonthlyStats getSeparatorStats(int positionInList) {
        return separators != null ? separators.get(positionInList) : null;
    }

    public void setExerciseType(String listValue) {

        if (listValue == null) {
            selectedExerciseType = null;
        } else {
            selectedExerciseType = ExerciseTypeDatabase.getExerciseTypeFromString(listValue);
        }
    }

    public ExerciseType getCurrentExerciseType() {
        return selectedExerciseType;
    }

    public void prepareLists(boolean groupTracksByMonth) {

        typeAndPosition = new ArrayList<TracksListStatsCalculator.TypeAndPosition>();
        // Without grouping, separators is left as it was and only TRACK rows are produced.
        if (groupTracksByMonth) {
            separators = new ArrayList<TracksListStatsCalculator.MonthlyStats>();
        }

        getAllExercises(groupTracksByMonth);

        overallCount = typeAndPosition.size();
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public double getTotalCalories() {
        return totalCalories;
    }

    public int getTotalNumberOfTracks() {
        return totalNumberOfExercises;
    }

    private void getAllExercises(boolean groupTracksByMonth) {
        // Tracks are read by index from 0 to count - 1.
        final int count = exerciseHistoryManager.getNumberOfTracks();
        int currentMonth = -1;
        double totalDistanceInMonth = 0.0, totalCaloriesInMonth = 0.0;
        totalNumberOfExercises = 0;
        totalCalories = 0.0;
        totalDistance = 0.0;
        for (int i = 0; i < count; ++i) {
            ExerciseInfo exerciseInfo = getTrackInfo(i);
            if (shouldExerciseBeCounted(exerciseInfo)) {
                if (groupTracksByMonth) {
                    if (isExerciseInCurrentMonth(currentMonth, exerciseInfo)) {
                        typeAndPosition.add(new TypeAndPosition(ListEntryType.TRACK, i));
                        totalDistanceInMonth += exerciseInfo.getDistance();
                        totalCaloriesInMonth += exerciseInfo.getCalories();
                    } else {
                        int oldMonth = currentMonth;
                        currentMonth = TimeUtils.getMonthAsIntFromMilliseconds(exerciseInfo
                                .getStartTime());
                        startNewMonth(currentMonth, oldMonth, i, totalDistanceInMonth,
                                totalCaloriesInMonth);
                        totalDistanceInMonth = exerciseInfo.getDistance();
                        totalCaloriesInMonth = exerciseInfo.getCalories();
                    }
                }
                totalNumberOfExercises++;
                totalDistance += exerciseInfo.getDistance();
                totalCalories += exerciseInfo.getCalories();
            }
        }
        // Adds the stats for the last open month, whose separator row is already in the list.
        if (groupTracksByMonth) {

            separators.add(new MonthlyStats(TimeUtils.getMonthString(currentMonth),
                    totalDistanceInMonth, totalCaloriesInMonth));

            // When no track passed the filter, an empty section for the calendar's current month
            // is added so the list is not blank.
            if (typeAndPosition.size() == 0) {
                final int currentDateMonth = Calendar.getInstance().get(Calendar.MONTH);
                addEmptyMonth(currentDateMonth);
            }
        }
    }

    /**
     * Order matters: the previous month's stats fill the index its separator row recorded, the
     * empty months come next, and the new separator row records the size of separators after them.
     */
    private void startNewMonth(int currentMonth, int oldMonth, int i, double totalDistance,
            double totalCalories) {
        addSeparator(oldMonth, totalDistance, totalCalories, i);
        addEmptySlots(oldMonth, currentMonth);
        typeAndPosition.add(new TypeAndPosition(ListEntryType.SEPARATOR, separators.size()));
        typeAndPosition.add(new TypeAndPosition(ListEntryType.TRACK, i));
    }

    private void addSeparator(int month, double totalDistance, double totalCalories, int trackNum) {
        // Month -1 means no month is open yet, so instead of closing one, empty months are added
        // between the current date and the first track's month.
        if (month == -1) {
            final int latestExerciseMonth = TimeUtils
                    .getMonthAsIntFromMilliseconds(getTrackInfo(trackNum).getStartTime());
            maybeFillUpSeparatorsToCurrentDate(latestExerciseMonth);
        } else {
            separators.add(new MonthlyStats(TimeUtils.getMonthString(month), totalDistance,
                    totalCalories));
        }
    }

    private void maybeFillUpSeparatorsToCurrentDate(int latestExerciseMonth) {
        // The +1 makes the current month itself count as a gap: for Calendar month 5 and a
        // first-track month of 3, addEmptySlots(6, 3) adds empty months 5 and 4.
        final int currentDateMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        addEmptySlots(currentDateMonth, latestExerciseMonth);
    }

    /**
     * Fills the months strictly between month and oldMonth, counting down from month. For month 1
     * and oldMonth 10 the gap is 13 - 10 = 3, giving months (1-1+12)%12 = 0 and (1-2+12)%12 = 11.
     * Adjacent or equal months add nothing, and month -1 adds nothing.
     */
    private void addEmptySlots(int month, int oldMonth) {
        int numberOfMonthInbetween = getNumberOfMonthInbetween(month, oldMonth);
        if ((month != -1) && (numberOfMonthInbetween > 1)) {
            for (int i = 1; i < numberOfMonthInbetween; ++i) {
                int newMonth = ((month - i) + 12) % 12;
                addEmptyMonth(newMonth);
            }
        }
    }

    /**
     * The SEPARATOR row records separators.size() before the zero stats are added, so it points at
     * them.
     */
    private void addEmptyMonth(int month) {
        typeAndPosition.add(new TypeAndPosition(ListEntryType.SEPARATOR, separators.size()));
        separators.add(new MonthlyStats(TimeUtils.getMonthString(month), 0.0, 0.0));
        typeAndPosition.add(new TypeAndPosition(ListEntryType.EMPTY_ENTRY, -1));
    }

    private boolean isExerciseInCurrentMonth(int month, ExerciseInfo exerciseInfo) {
        return TimeUtils.getMonthAsIntFromMilliseconds(exerciseInfo.getStartTime()) == month;
    }

    private boolean shouldExerciseBeCounted(ExerciseInfo exerciseInfo) {
        // tracks that cannot be found are skipped; without a selected type every other exercise is counted
        return exerciseInfo != null && ((selectedExerciseType == null) || ExerciseType.isSameExerciseType(
                exerciseInfo.getExerciseType(), selectedExerciseType));
    }

    /**
     * For newMonth 5 and oldMonth 2 the result is 3; equal months give 0.
     */
    private int getNumberOfMonthInbetween(int newMonth, int oldMonth) {
        // wrap around the end of the year
        int correctMonth = oldMonth > newMonth ? newMonth + 12 : newMonth;
        return correctMonth - oldMonth;
    }

    /**
     * A missing track becomes null, which shouldExerciseBeCounted then rejects.
     */
    private ExerciseInfo getTrackInfo(int i) {
        ExerciseInfo exerciseInfo = null;
        try {
            exerciseInfo = exerciseHistoryManager.getExerciseInfo(i);
        } catch (ExerciseNotFoundException e) {
        }
        return exerciseInfo;
    }

}
