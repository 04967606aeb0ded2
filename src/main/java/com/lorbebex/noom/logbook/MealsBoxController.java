/*
 * Fills the logbook's meals box from the food entries table. update shows today's calorie total in
 * the pie chart, picks the box title from today's calories or the days since the last food entry,
 * and installs a week-strip provider. The constructor binds the views and also creates the
 * log-meal-now button controller. Clicks on the pie chart or week strip open the drawer, and the
 * today's-meals button opens the day view.
 */
package com.lorbebex.noom.logbook;

import android.content.Intent;
import android.view.View;

import com.solveren.common.utils.TimeUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.today.TodayActivity;
import com.lorbebex.calorific.uiutils.CalorificPieChartUtils;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.noom.logbook.WeekLogEntryView.DailyRequirementState;
import com.lorbebex.noom.ui.BoxLayout;
import com.lorbebex.noom.ui.BoxLayoutDrawerController;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class MealsBoxController implements View.OnClickListener {
    
    /**
     * Inactivity threshold in days: a last food entry 4 or more days back switches the empty-day
     * title to the inactive text.
     */
    private static final int DAYS_AFTER_WHICH_TO_SHOW_RED_GLOW = 4;
    
    private FragmentContext context;
    private final PieChart pieChart;
    private final WeekLogView mealLogView;
    private final BoxLayout mealsBox;
    private final LogMealNowButtonController logMealNowButtonController;

    public MealsBoxController(FragmentContext context) {
        this.context = context;

        pieChart = (PieChart) context.findViewById(R.id.logbook_calorie_piechart);
        pieChart.setTypeface(CustomFont.REGULAR.getTypeface(context));
        pieChart.setOnClickListener(this);

        mealLogView = (WeekLogView) context.findViewById(R.id.food_week_log_view);
        mealLogView.setRequirementCompletedColor(R.color.apple);
        mealLogView.setOnClickListener(this);

        // Only the listener is attached here; the today's-meals button is not kept as a field
        // because onClick identifies it by id.
        context.findViewById(R.id.todaysMealsButton).setOnClickListener(this);

        mealsBox = (BoxLayout) context.findViewById(R.id.mealsBox);

        logMealNowButtonController = new LogMealNowButtonController(context);
    }

    public void update() {
        FoodEntriesTable foodEntriesTable = FoodEntriesTable.createInstance(context);
        FoodDay foodDay = foodEntriesTable.getTodaysFoodDay();
        int caloriesLogged = foodDay.getTotalCalories();
        Calendar latestDay = foodEntriesTable.getLatestFoodEntryDay();
                
        pieChart.setText(Integer.toString(caloriesLogged));
        CalorificPieChartUtils.updateForFoodDayWithBudget(pieChart, foodDay);

        updateDrawer(caloriesLogged, latestDay);
        
        updateWeekView();
    }
    
    private void updateDrawer(int caloriesLogged, Calendar latestFoodLogDay) {
        mealsBox.setDrawerPosition(BoxLayoutDrawerController.DrawerPosition.CLOSED_ON_RIGHT);
        if (caloriesLogged > 0) { 
            mealsBox.setTitle(R.string.logbook_meal_log);
        } else {
            // -1 marks no food entries at all and stays below the threshold, so it gets the
            // new-log title; a last entry 5 days ago gives 5 and the inactive title formatted with
            // 5.
            int daysAgoCount = -1;
            if (latestFoodLogDay != null) {
                daysAgoCount = TimeUtils.getHowManyDaysAgo(latestFoodLogDay);
            }

            String title;            
            if (daysAgoCount >= DAYS_AFTER_WHICH_TO_SHOW_RED_GLOW) {
                title = context.getString(R.string.logbook_meal_log_inactive, daysAgoCount);
            } else {
                title = context.getString(R.string.logbook_meal_log_new);
            }
            mealsBox.setTitle(title);        
        }    
    }
    
    private void updateWeekView() {
        // The table is created once per update, but the provider queries it on every call,
        // including the earliest entry day, so marks follow the table's current contents.
        final FoodEntriesTable foodTable = FoodEntriesTable.createInstance(context);
        mealLogView.setDailyStateProvider(new WeekLogEntryView.DailyRequirementStateProvider() {
            
            @Override
            public DailyRequirementState getRequirementStateForDay(Calendar day) {
                Calendar earliestFoodEntryDay = foodTable.getEarliestFoodEntryDay();                
                FoodDay foodDay = foodTable.getFoodDay(day);
                // A day is marked only when it has a food day dated no earlier than the first
                // entry and is not after now; then an empty food day is incomplete and any entry
                // makes it complete, while other days need nothing.
                if (foodDay != null && !foodDay.getDate().before(earliestFoodEntryDay) && !day.after(Calendar.getInstance())) {
                    return foodDay.isEmpty() ? DailyRequirementState.INCOMPLETE : DailyRequirementState.COMPLETE;
                } else {
                    return DailyRequirementState.NOTHING_REQUIRED;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.logbook_calorie_piechart || viewId == R.id.food_week_log_view) {
            mealsBox.openDrawer();
        } else if (viewId == R.id.todaysMealsButton) {
            Intent intent = new Intent(context, TodayActivity.class);
            context.startActivity(intent);
        } 
    }  
}
