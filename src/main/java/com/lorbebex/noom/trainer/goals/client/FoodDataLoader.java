/*
 * Builds food attributes from up to three logged days just before the task generation date. The
 * loop walks back one day at a time and stops at the first day earlier than the first training day
 * or with no FoodDay, so the kept days are consecutive and start with yesterday. It then writes
 * the union of their food category codes, plus yesterday's meal count, total calories and green,
 * yellow and red calorie percentages. If yesterday itself is unavailable, no attribute is set.
 */
package com.lorbebex.noom.trainer.goals.client;

import android.content.Context;

import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.common.utils.DateUtils;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.food.FoodType;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.data.DataLoader;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FoodDataLoader implements DataLoader {

    /**
     * Maximum look-back in days; offsets 1 to this value are tried.
     */
    private static int RECENT_DAYS_COUNT = 3;

    private Context appContext;

    public FoodDataLoader(Context context) {
        appContext = context;
    }

    /**
     * Entries without a category code are skipped, and repeated codes collapse into one set
     * element.
     */
    private static Set<String> getFoodCategoriesForFoodDay(FoodDay foodDay) {
        Set<String> foodCategories = new HashSet<>();

        for (FoodEntry foodEntry : foodDay.getFoodEntries()) {
            if (foodEntry.getFoodCategoryCode() != null) {
                foodCategories.add(foodEntry.getFoodCategoryCode());
            }
        }

        return foodCategories;
    }

    @Override
    public void populateAttributes(NoomUser user) {

        LocalDate firstDayOfTraining = new NoomTrainerSettings(appContext).getFirstDayOfTrainingDate();
        FoodEntriesTable foodEntriesTable = ContextExtensionsKt.serviceLocator(appContext).foodEntriesTable();

        List<FoodDay> latestFoodDays = new ArrayList<>();

        // Example: if the generation date is day 10 and training began on day 9, offset 1 keeps
        // day 9 and offset 2 reaches day 8, which is before the start, so only one day is
        // collected.
        for (int offset = 1; offset <= RECENT_DAYS_COUNT; offset++) {

            LocalDate currentRecentDay = user.getTaskGenerationDate().minusDays(offset);
            if (currentRecentDay.isBefore(firstDayOfTraining)) {
                // Don't look back before the first day of training
                break;
            }

            FoodDay foodDayData = foodEntriesTable.getFoodDay(DateUtils.getCalendarFromLocalDate(currentRecentDay));
            // Stopping here, rather than skipping the gap, keeps the list contiguous so index 0
            // stays yesterday.
            if (foodDayData == null) {
                // If any day has no data, stop looking further back
                break;
            }
            latestFoodDays.add(foodDayData);
        }

        if (latestFoodDays.isEmpty()) {
            // No food data for the recent days
            return;
        }

        // Index 0 is always the offset-1 day, because days are appended in offset order and the
        // empty case has already returned.
        FoodDay yesterday = latestFoodDays.get(0);

        Set<String> recentFoodCategories = new HashSet<>();
        for (FoodDay foodDay : latestFoodDays) {
            if (foodDay != null) {
                recentFoodCategories.addAll(getFoodCategoriesForFoodDay(foodDay));
            }
        }

        user.setAttribute(NoomUserAttribute.RECENT_FOOD_CATEGORIES, recentFoodCategories);

        // Meal count is the number of food entries on that day.
        user.setAttribute(NoomUserAttribute.YESTERDAY_NUMBER_OF_MEALS_LOGGED, yesterday.getFoodEntries().size());
        user.setAttribute(NoomUserAttribute.YESTERDAY_CALORIES, yesterday.getTotalCalories());
        user.setAttribute(NoomUserAttribute.YESTERDAY_CALORIES_PERCENT_GREEN, yesterday.getCaloriePercentageOfFoodType(FoodType.Green));
        user.setAttribute(NoomUserAttribute.YESTERDAY_CALORIES_PERCENT_YELLOW, yesterday.getCaloriePercentageOfFoodType(FoodType.Yellow));
        user.setAttribute(NoomUserAttribute.YESTERDAY_CALORIES_PERCENT_RED, yesterday.getCaloriePercentageOfFoodType(FoodType.Red));
    }

}
