/*
 * Fills a home-screen widget's RemoteViews with the calories burned over the past seven days.
 * getUpdatedRemoteViews is the entry point: it asks the WidgetUpdater to attach click handlers and
 * sums calories from the cached exercise history. It then floors the sum by calorie range and
 * picks one of three text views by digit count. Finally it sets an image and a text color from the
 * calorie zone. The one RemoteViews built in the constructor is changed in place and returned on
 * every call, so each update writes onto the same object.
 */
package com.lorbebex.CardioTrainer.widget;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.solveren.android.exerciselogging.utils.CalorieZones;
import com.lorbebex.common.utils.WidgetUpdater;

public class WidgetUpdaterHelper {
    protected Context context;
    private RemoteViews remoteViews;
    private WidgetUpdater widgetUpdater;
    private CalorieZones calorieZones;

    /**
     * Protected, so only subclasses or code in this package can build it. The layout resource is
     * expected to hold each android.R id that the methods below set by id.
     */
    protected WidgetUpdaterHelper(WidgetUpdater widgetUpdater, Context context, int layoutResourceId, CalorieZones calorieZones) {
        this.context = context;
        this.widgetUpdater = widgetUpdater;
        this.remoteViews = new RemoteViews(context.getPackageName(), layoutResourceId);
        this.calorieZones = calorieZones;
    }

    /**
     * Click events are assigned before the content is refreshed, and the primary view is made
     * visible only after the text and images are set. The returned instance is the same one
     * getRemoteViews hands out.
     */
    public RemoteViews getUpdatedRemoteViews() {
        widgetUpdater.assignClickEvents();
        updateWidgetViewsWithCalorieSum();
        remoteViews.setViewVisibility(android.R.id.primary, View.VISIBLE);
        return this.remoteViews;
    }

    private void updateWidgetViewsWithCalorieSum(){
        // The window is 7 × 86,400,000 = 604,800,000 ms, a rolling week back from now rather than
        // seven calendar days.
        double totalCalories = getCaloriesSince(DateUtils.DAY_IN_MILLIS * 7);
        updateViewsWithCalorieCount(totalCalories);
    }

    private void updateViewsWithCalorieCount(double calories){
        // The double is truncated to int before range flooring, so 1234.9 becomes 1234 before
        // floorCaloriesBasedOnRange adjusts it.
        int approximatedCalories = CalorieZones.floorCaloriesBasedOnRange((int)calories);
        int textViewToUse;
        String caloriesAsString = String.valueOf(approximatedCalories);

        // A separate text view per digit count, since the widget cannot change the font size of one view.
        remoteViews.setViewVisibility(android.R.id.button1, View.GONE);
        remoteViews.setViewVisibility(android.R.id.button2, View.GONE);
        remoteViews.setViewVisibility(android.R.id.button3, View.GONE);
        // Digit count chooses the view: 850 has 3 digits and uses button1, 1200 uses button2, and
        // 12000 or more uses button3. All three were hidden just above, so exactly one ends up
        // visible.
        if(caloriesAsString.length() < 4){
            textViewToUse = android.R.id.button1;
        } else if(caloriesAsString.length() == 4){
            textViewToUse = android.R.id.button2;
        } else {
            textViewToUse = android.R.id.button3;
        }
        remoteViews.setViewVisibility(textViewToUse, View.VISIBLE);
        remoteViews.setViewVisibility(android.R.id.text1, View.VISIBLE);
        remoteViews.setTextViewText(textViewToUse, caloriesAsString);

        // The zone is looked up from the floored value, so the image and color match the number
        // shown rather than the raw sum.
        CalorieZones.CalorieZone zoneInfo = calorieZones.getZoneFromCalorieCount(approximatedCalories);
        remoteViews.setImageViewResource(android.R.id.checkbox, zoneInfo.getDrawableResId());
        setCaloriesBurnedTextColor(textViewToUse, zoneInfo.getTextColor());
    }

    /**
     * Gives the count view, icon1 and icon2 the same zone color so they change together.
     */
    private void setCaloriesBurnedTextColor(int resIdCaloriesTextView, int color){
        remoteViews.setTextColor(resIdCaloriesTextView, color);
        remoteViews.setTextColor(android.R.id.icon1, color);
        remoteViews.setTextColor(android.R.id.icon2, color);
    }

    /**
     * Walks the tracks by index from 0 and stops at the first one whose start is at least
     * timespanToCover old. Tracks after that one are never read, so only the leading run of recent
     * tracks is counted. With no tracks the result is 0.
     */
    private double getCaloriesSince(long timespanToCover){
        double caloriesSum = 0;
        ExerciseHistoryManager exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context);

        for (int i = 0; i < exerciseHistoryManager.getNumberOfTracks(); i++) {
            try {
                ExerciseInfo info = exerciseHistoryManager.getExerciseInfo(i);

                // now is read again on each pass. For example, a track started 2 days ago gives a
                // timeDiff of 172,800,000 ms, which is below the week window, so its calories are
                // added.
                long now = System.currentTimeMillis();
                long timeTicks = info.startTime;
                long timeDiff = now - timeTicks;

                if(!(timeDiff < timespanToCover)){
                    break;
                }

                double calories = info.getCalories();
                caloriesSum += calories;
            } catch (ExerciseNotFoundException e) {
                // A missing track is logged and skipped, and the loop goes on to the next index
                // instead of stopping.
                Crashlytics.logException(e);
            }
        }

        return caloriesSum;
    }

    /**
     * Returns the views without refreshing them. They hold the state from the last
     * getUpdatedRemoteViews call, or only the bare layout before any such call.
     */
    public RemoteViews getRemoteViews() {
        return this.remoteViews;
    }
}
