/*
 * Logs, removes and reloads food entries for one date and meal time slot, keeping the database
 * table and an in-memory FoodDay in step. Every logging method builds a FoodEntry and passes it
 * through logFoodEntry. That method clears a skipped-meal marker first, stamps the entry, stores
 * it and marks any multi-meal task for the day active. Entries tied to a master food, custom food
 * or recipe also change a recently-logged frequency count asynchronously, up when logged and down
 * when removed. startLogging snapshots the slot's entries, and stopLogging hands the old and
 * current lists to the personal food associations table.
 */
package com.solveren.android.foodlogging;

import android.content.Context;

import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.android.foodlogging.recipes.models.Recipe;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.wlc.path.model.FinishDayTable;
import com.lorbebex.calorific.FoodAmount;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.noom.coachredesign.ExtraTaskHelper;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.LogMultiMealTaskDecorator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class FoodLoggingController {    
	
    /**
     * Cached day of entries; getCurrentlyLoggedMeal replaces it with a fresh read from the table.
     */
    private FoodDay foodDay;
    Context		context;
    
    private final TimeSlot timeSlot;
    private final Calendar date;
    
    private final FoodEntriesTable foodEntriesTable;
    /**
     * Snapshot taken by startLogging. On a new controller it stays null if the slot was empty at
     * that point.
     */
    private List<FoodEntry> oldMealEntries;

    public FoodLoggingController(Context context, 
    		FoodDay foodDay, 
    		TimeSlot timeSlot, 
    		Calendar date, 
    		FoodEntriesTable table) {
       
        this.context = context;
       
        this.foodDay = foodDay;
        this.timeSlot = timeSlot;
        this.date = date;
        foodEntriesTable = table;
    }
    
    /**
     * Removes each entry through removeFoodEntry, so frequencies and the finish-day row are
     * updated too.
     */
    public void clearCurrentMeal() {
        List<FoodEntry> entries = foodDay.getFoodEntriesForTimeSlot(timeSlot);
        for (FoodEntry entry : entries) {
			removeFoodEntry(entry.getRowId());
		}
    }

    public List<FoodEntry> getCurrentlyLoggedMeal() {
        foodDay = foodEntriesTable.getFoodDay(date);
        return foodDay.getFoodEntriesForTimeSlot(timeSlot);
    }

    public FoodDay getFoodDay() {
        return foodDay;
    }

    public FoodEntry getFoodEntryFromId(long foodEntryId) {
    	return foodEntriesTable.getFoodEntry(foodEntryId);
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }
    
    public boolean hasLoggedMeals() {
        return foodEntriesTable.getNumberOfFoodEntries() > 0;
    }

    public boolean isCurrentMealSkipped() {
        return foodDay.isSkippedMeal(timeSlot);
    }
        
    // returns Id of the food entry that was logged
    public long logFoodEntry(FoodEntry foodEntry, Map<String, String> loggingInfo) {
        // A skipped-meal marker and real food do not share a slot, so everything in the slot,
        // marker included, is removed before the new entry is added.
        if (isCurrentMealSkipped()) {
            clearCurrentMeal();
        }

        // The slot and date come from this controller and override whatever the entry held.
        foodEntry.setTimeInserted(Calendar.getInstance());
        foodEntry.setDateConsumed(date);
        foodEntry.setTimeSlot(timeSlot);
        // Existing extra data is kept; loggingInfo fills it only when it is empty.
        if (StringUtils.isEmpty(foodEntry.getExtraDataJson())) {
            foodEntry.setExtraDataJson(FoodEntry.getExtraDataJson(loggingInfo));
        }

        // The entry is written to the table first, then added to the cached day so later reads of
        // foodDay see it without a reload.
        foodEntriesTable.store(foodEntry);
        foodDay.addFoodEntry(foodEntry);
        
        // Only a LOG_MULTI_MEAL task is touched, and only when the day has tasks.
        DailyTasks dailyTasks = TasksTable.getInstance(context).getTasksForDay(date);
        if (dailyTasks != null) {
            LogMultiMealTaskDecorator logMultiMealTask = 
                    (LogMultiMealTaskDecorator) dailyTasks.getFirstTaskByType(Task.TaskType.LOG_MULTI_MEAL);
            if (logMultiMealTask != null) {
                ExtraTaskHelper.markAsActiveExtraTask(logMultiMealTask);
            }
        }

        return foodEntry.getRowId();
    }

    public void logFoodWithTypeAndAmount(FoodType foodType, FoodAmount foodAmount, Map<String, String> loggingInfo) {
        // Amount-only entry; logFoodEntry fills in time, date and slot.
        FoodEntry foodEntry = FoodEntry.getFoodEntry(null, null, null,
                foodType, foodAmount, null, null, null, null, null, null, null);
        logFoodEntry(foodEntry, loggingInfo);
    }

    /**
     * This path does not change the recently-logged frequency, since no food UUID is passed.
     */
    public void logFoodFromComplexFoodOption(String name, String foodCategoryCode, FoodType foodType, int calories,
            Double amount, Map<String, String> loggingInfo) {
        FoodEntry foodEntry = FoodEntry.getFoodEntry(null, null, null,
                foodType, null, foodCategoryCode, name, calories, amount, null, null, null);
        logFoodEntry(foodEntry, loggingInfo);
    }

    public long logFoodFromMasterOrCustomFood(FoodType foodType,
            String logText, 
            UUID masterFoodUuid,
            UUID customFoodUuid,
            int statCategoryId,
            Double amount, 
            Map<String, String> loggingInfo,
            JSONObject nutritionJson) {

        FoodEntry foodEntry = FoodEntry.getFoodEntry(null, null, null,
                foodType, null, logText, null, statCategoryId, amount, masterFoodUuid, customFoodUuid, null);
        // The nutrition breakdown is set before logFoodEntry, so it is stored with the entry.
        foodEntry.updateNutritionBreakdown(nutritionJson, loggingInfo);
        long logFoodEntryId = logFoodEntry(foodEntry, loggingInfo);
        if ((masterFoodUuid != null) || (customFoodUuid != null)) {
            // When both UUIDs are set, the master one is counted; a custom food counts only when
            // there is no master UUID.
            UUID foodFrequencyUUID = (masterFoodUuid == null)?customFoodUuid:masterFoodUuid;
            // loggingInfo must be non-null here. If it has no unitName value, null is passed on.
            String unitname = loggingInfo.get("unitName");
            RecentlyLoggedFoodCache.asyncIncrementFrequency
                    (context, foodFrequencyUUID, timeSlot, unitname, statCategoryId);
        }
        
        return logFoodEntryId;
    }

    public void logRecipe(Recipe recipe,
            int statCategoryId,
            Double amount,
            Map<String, String> loggingInfo) {

        // The recipe UUID takes the argument position that logFoodFromMasterOrCustomFood fills
        // with the master food UUID. The recipe's frequency is always incremented.
        FoodEntry foodEntry = FoodEntry.getFoodEntry(null, null, null,
                null, null, null, null, statCategoryId, amount, recipe.getUuid(), null, null);
        logFoodEntry(foodEntry, loggingInfo);
        String unitname = loggingInfo.get("unitName");
        RecentlyLoggedFoodCache.asyncIncrementFrequency
                (context, recipe.getUuid(), timeSlot, unitname, statCategoryId);
    }
    
    public void logSkippedMealMarker() {
        // The marker is logged with null logging info.
        logFoodEntry(FoodEntry.getSkippedMealMarkerFoodEntry(), null);
        
        FlurryHelper.mealLoggingEvent("User skips meal").log();
    }

    public void removeFoodEntry(long entryId) {
    	// The entry is looked up in the cached day, not the table, to find its UUIDs, slot and
    	// date.
    	FoodEntry foodEntry = foodDay.getFoodEntryByRowId(entryId);
    	if (foodEntry != null && 
    		(foodEntry.getMasterFoodUuid() != null || foodEntry.getCustomFoodUuid() != null)) {
    		UUID foodFrequencyUUID = (foodEntry.getMasterFoodUuid() == null)
    				? foodEntry.getCustomFoodUuid() : foodEntry.getMasterFoodUuid();
    		// The decrement uses the entry's own slot, the slot logFoodEntry stamped on it when it
    		// was logged.
    		RecentlyLoggedFoodCache.asyncDecrementFrequency(context, foodFrequencyUUID, foodEntry.getTimeSlot());
    	}
        foodEntriesTable.delete(foodEntry.getUuid());
    	foodDay.removeFoodEntry(entryId);
        FinishDayTable finishDayTable = new FinishDayTable(context);
        // Any removal also deletes the finish-day row for the entry's consumed date.
        finishDayTable.delete(foodEntry.getDateConsumed());
    }

    /**
     * Removes the entry logged last in this slot; an empty slot is left as it is.
     */
    public void undoFoodItem() {
        List<FoodEntry> entries = foodDay.getFoodEntriesForTimeSlot(timeSlot);
        if (!entries.isEmpty()) {
            removeFoodEntry(entries.get(entries.size() - 1).getRowId());
        }
    }

    public void startLogging() {
        // Reloads the slot from the table so the snapshot matches what is stored.
        List<FoodEntry> entries = getCurrentlyLoggedMeal();
        if (!CollectionUtils.isEmpty(entries)) {
            oldMealEntries = new ArrayList<FoodEntry>(entries);
        }
    }
    
    public void stopLogging() {
        PersonalFoodAssociationsTable personalFoodAssociationsTable = new PersonalFoodAssociationsTable(context);
        // Reloads the current entries and passes them with the snapshot.
        personalFoodAssociationsTable.updateFromFoodEntries(getCurrentlyLoggedMeal(), oldMealEntries);
    }

	/**
	 * Writes to the table only; the cached foodDay sees the change on the next
	 * getCurrentlyLoggedMeal.
	 */
	public void updateFoodEntry(FoodEntry entry) {
		foodEntriesTable.store(entry);
	}
}
