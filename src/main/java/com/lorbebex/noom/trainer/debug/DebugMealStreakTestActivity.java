/*
 * Runs a randomized on-device check of the meal streak calculation and shows the text report on
 * screen. Each of ten rounds does four things in order. It wipes recent food entries and saves
 * skipped-meal markers at random for the last three days. It then prints the logged-meal summaries
 * for those days. Finally it computes the streak and prints its length and whether a random streak
 * slot today is in it. All steps share one table instance, so their order within a round matters.
 */
package com.lorbebex.noom.trainer.debug;

import android.os.Bundle;
import android.widget.TextView;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.MealLoggingSummaryRow;
import com.lorbebex.calorific.MealStreakCalculator;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.resources.R;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class DebugMealStreakTestActivity extends BaseFragmentActivity {
    
    private static final int NUMBER_OF_TESTS = 10;
    private static final int NUMBER_OF_DAYS_PER_TEST = 3;

    private FoodEntriesTable foodEntriesTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meal_streak_test_screen);
        
        TextView outputTextView = findViewById(R.id.debug_meal_streak_test_results);
        
        // The table must exist before runMealStreakTests runs, since every helper reads or writes
        // through this field.
        foodEntriesTable =  FoodEntriesTable.createInstance(this);
        
        StringWriter outputBuffer = new StringWriter();
        PrintWriter output = new PrintWriter(outputBuffer);
        runMealStreakTests(output);
        // The report is built in memory and read only after flushing, so the whole run finishes
        // inside onCreate before any text appears.
        output.flush();
        outputBuffer.flush();
        outputTextView.setText(outputBuffer.toString());
        output.close();
    }

    private void runMealStreakTests(PrintWriter output) {
        for ( int i=0; i < NUMBER_OF_TESTS ; ++i ) {
            output.println("------------ Starting test: " + i);
            prepareToRunTest(output); 
            generateTestEntries(output);
            logTestSetup(output);
            runTest(output);
            output.println("------------ Ended test: " + i);
        }
    }

    private void prepareToRunTest(PrintWriter output) {
        Calendar dateConsumed = DateUtils.getBeginningOfDay(Calendar.getInstance());
        // Clears one day more than generateTestEntries fills. With today as day 0, days 0 to -3
        // are emptied but only days 0 to -2 get markers, so the day before the generated window is
        // empty too.
        for ( int i=0 ; i < NUMBER_OF_DAYS_PER_TEST+1 ; ++i ) {
            output.println("Clearing date for: " + SqlDateUtils.getSQLDateString(dateConsumed));
            // Each of the day's entries is erased on its own.
            for (FoodEntry entry : foodEntriesTable.getFoodDay(dateConsumed).getFoodEntries()) {
                foodEntriesTable.eraseEntry(entry);
            }
            dateConsumed.add(Calendar.DAY_OF_MONTH, -1);
        }
        
    }

    private void generateTestEntries(PrintWriter output) {
        Random random = new Random();
        Calendar dateConsumed = DateUtils.getBeginningOfDay(Calendar.getInstance());
        for ( int i=0 ; i < NUMBER_OF_DAYS_PER_TEST ; ++i ) {
            for (TimeSlot timeSlot : TimeSlot.values()) {
                // Each time slot of each day gets a skipped-meal marker with probability one half,
                // so a day can end up with none or all of them.
                if ( random.nextBoolean() ) {
                    FoodEntry marker = FoodEntry.getSkippedMealMarkerFoodEntry();
                    marker.setTimeInserted(Calendar.getInstance());
                    marker.setDateConsumed(dateConsumed);
                    marker.setTimeSlot(timeSlot);
                    foodEntriesTable.saveFoodEntryToDatabase(marker);
                }
            }
            dateConsumed.add(Calendar.DAY_OF_MONTH, -1);
        }        
    }

    private void logTestSetup(PrintWriter output) {
        Calendar cutoff = DateUtils.getBeginningOfDay(Calendar.getInstance());
        cutoff.add( Calendar.DAY_OF_MONTH, -NUMBER_OF_DAYS_PER_TEST);
        List<MealLoggingSummaryRow> days = foodEntriesTable.getMealLoggingSummaries();
        for (MealLoggingSummaryRow day : days) {
            // Stops at the first summary dated on or before the cutoff, which is the start of
            // today minus three days. Only the leading rows newer than the cutoff print; with
            // today as day 0, rows for days 0, -1 and -2 pass.
            if (!day.dateConsumed.after(cutoff)) {
                break;
            }
            output.println(SqlDateUtils.getSQLDateString(day.dateConsumed)+": "+day.loggedMeals);
        }
        
    }

    private void runTest(PrintWriter output) {
        Random random = new Random();
        
        Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
        
        // The slot is chosen uniformly from MealStreakCalculator.MEALS_IN_STREAK, so only slots
        // that count toward a streak are checked against today.
        int timeSlotIndex = random.nextInt(MealStreakCalculator.MEALS_IN_STREAK.length);
        com.lorbebex.calorific.TimeSlot timeSlot = MealStreakCalculator.MEALS_IN_STREAK[timeSlotIndex];
        
        MealStreakCalculator.MealStreak streak = new MealStreakCalculator(this).computeMealStreak();
        
        output.println("Meal Date: "+ SqlDateUtils.getSQLDateString(today));
        output.println("TimeSlot: "+ timeSlot);
        output.println("Count: "+ streak.getLength());
        output.println("Curent meal in steak: "+ streak.isMealInStreak(today, timeSlot));
    }
}
