/*
 * Logs, removes and undoes food entries for one time slot on one date. Each change is written both
 * to the food entries table and to an in-memory FoodDay. All logFood methods build a bare entry
 * and send it through logFoodEntry, which clears a skipped meal, stamps the time, date and slot,
 * saves the entry and refreshes the widget. startLogging and stopLogging form a pair: the first
 * takes a snapshot of the slot's entries, and the second compares the current entries with that
 * snapshot to update personal food associations.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.Context;
import android.view.View;

import com.solveren.common.CollectionUtils;
import com.solveren.wlc.foodlogging.RecentlyLoggedFoodCache;
import com.solveren.wlc.foodlogging.Recipe;
import com.lorbebex.calorific.FoodAmount;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.FoodEntry;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.PersonalFoodAssociationsTable;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.noom.widget.WidgetProvider;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.coachredesign.ExtraTaskHelper;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Object responsible for providing shared functionality for displaying the current state of a 
 * user's dietary history and allowing them to track and modify what they've eaten during a day,
 * such as adding or deleting food entries of a meal.
 */
public class FoodLoggingController implements View.OnClickListener {

	private final TimeSlot timeSlot;
	private final FoodEntriesTable foodEntriesTable;
	private final Calendar date;
	/**
	 * Snapshot taken by startLogging and compared in stopLogging. It is set only when the slot
	 * already had entries.
	 */
	private List<FoodEntry> oldMealEntries;
	Context context;

	private FoodDay foodDay;
	
	public FoodLoggingController(Context context,
								 FoodDay foodDay,
								 TimeSlot timeSlot,
								 Calendar date,
								 FoodEntriesTable foodEntriesTable)
	{
		this.context = context;
		this.foodDay = foodDay; 

		this.timeSlot = timeSlot;
		this.date = date;
		this.foodEntriesTable = foodEntriesTable;
	}

	public void logFoodWithTypeAndAmount(FoodType foodType, FoodAmount foodAmount,
			Map<String, String> extraDataMap) {
		// Only the type and amount are given. logFoodEntry fills in the time, date, slot and extra
		// data.
		FoodEntry foodEntry = FoodEntry.getFoodEntry(null,null,null,foodType,foodAmount,null,null,null,null,null,null,null);
		logFoodEntry(foodEntry, extraDataMap);
	}

	public void logFoodFromComplexFoodOption(String name, String foodCategoryCode, FoodType foodType, int calories,
			Map<String, String> extraDataMap) {
		FoodEntry foodEntry = FoodEntry.getFoodEntry(null,null,null, foodType, null, foodCategoryCode,
				name, calories, null, null, null, null);
		logFoodEntry(foodEntry, extraDataMap);
	}

	public void logFoodFromMasterOrCustomFood(FoodType foodType, String foodCategoryCode, UUID masterFoodUuid,
			UUID customFoodUuid, int calories, Map<String, String> extraDataMap) {

		FoodEntry foodEntry = FoodEntry.getFoodEntry(null, null, null, foodType, null, foodCategoryCode, null,
				calories, null, masterFoodUuid, customFoodUuid, null);
		logFoodEntry(foodEntry, extraDataMap);

		// For the recently-logged cache, the master UUID is preferred over the custom UUID.
		// Entries with neither are not counted.
		if ((masterFoodUuid != null) || (customFoodUuid!= null)) {
			UUID uuid = (masterFoodUuid != null) ? masterFoodUuid : customFoodUuid;
			String unitName = extraDataMap.get("unitName");
			RecentlyLoggedFoodCache.asyncIncrementFrequency(context, uuid, timeSlot, unitName, calories);
		}
	}

	public void logFoodFromCategory(FoodType foodType, String foodCategoryCode, int calories,
			Map<String, String> extraDataMap) {
		FoodEntry foodEntry = FoodEntry.getFoodEntry(null, null, null, foodType, null, foodCategoryCode, null,
				calories, null, null, null, null);
		logFoodEntry(foodEntry, extraDataMap);
	}

	public void logRecipe(Recipe recipe, int calories, Map<String, String> extraDataMap) {
		FoodEntry foodEntry = FoodEntry.getFoodEntry(null, null, null, null, null, null, null,
				calories, null, recipe.getUuid(), null, null);
		logFoodEntry(foodEntry, extraDataMap);

		String unitName = extraDataMap.get("unitName");
		RecentlyLoggedFoodCache.asyncIncrementFrequency(context, recipe.getUuid(), timeSlot, unitName, calories);
	}

	public void logSkippedMealMarker() {
		logFoodEntry(FoodEntry.getSkippedMealMarkerFoodEntry(), null);
	}

	public void logFoodEntry(FoodEntry foodEntry, Map<String, String> extraDataMap) {
		// Clearing a skipped meal first stops a skip marker from staying next to real food in the
		// same slot.
		if (isCurrentMealSkipped()) {
			clearCurrentMeal();
		}

		foodEntry.setTimeInserted(Calendar.getInstance());
		foodEntry.setDateConsumed(date);
		foodEntry.setTimeSlot(timeSlot.toFoodDatabaseSlot());

		// Extra data already set on the entry is kept, and the map is used only when the entry has
		// none.
		if (StringUtils.isEmpty(foodEntry.getExtraDataJson())) {
			foodEntry.setExtraDataJson(FoodEntry.getExtraDataJson(extraDataMap));
		}
		// The entry is saved before it is added to the in-memory day, so that the day receives the
		// stored entry.
		foodEntriesTable.saveFoodEntryToDatabase(foodEntry);
		foodDay.addFoodEntry(foodEntry);

		WidgetProvider.requestUpdate(context);

		// The day's meal logging task becomes the pending extra task, as the food logging controller
		// of com.solveren.android.foodlogging marks it.
		TaskDecorator logMultiMealTask = TasksTable.getInstance(context).getTaskOfTypeForDay(date, Task.TaskType.LOG_MULTI_MEAL);
		if (logMultiMealTask != null) {
			ExtraTaskHelper.markAsActiveExtraTask(logMultiMealTask);
		}
	}

	public FoodEntry getFoodEntryFromId(long rowId) {
		return foodEntriesTable.getFoodEntry(rowId);
	}

	public void updateFoodEntry(FoodEntry foodEntry) {
		foodEntriesTable.updateFoodEntry(foodEntry);
	}

	public void undoFoodItem() {
		// Takes the last entry in the slot's list as the most recently added one. An empty slot is
		// left alone, and no widget update is sent.
		final List<FoodEntry> foodEntriesInTimeSlot = foodDay.getFoodEntriesForTimeSlot(timeSlot);
		if (!foodEntriesInTimeSlot.isEmpty()) {
			final FoodEntry lastAddedFoodEntry = foodEntriesInTimeSlot.get(foodEntriesInTimeSlot.size() - 1);
			removeFoodEntry(lastAddedFoodEntry.getRowId());
			WidgetProvider.requestUpdate(context);
		}
	}

	public void clearCurrentMeal() {
		// Removes every entry in the slot, including a skipped-meal marker, and updates the widget
		// once at the end.
		for (FoodEntry entryToErase : foodDay.getFoodEntriesForTimeSlot(timeSlot)) {
			removeFoodEntry(entryToErase.getRowId());
		}
		WidgetProvider.requestUpdate(context);
	}

	public boolean isCurrentMealSkipped() {
		return foodDay.isSkippedMeal(timeSlot);
	}

	public void removeFoodEntry(long rowId) {
		FoodEntry foodEntryToDelete = foodDay.getFoodEntryByRowId(rowId);

		// Only entries tied to a master or custom food lower the recently-logged count, using the
		// same master-first choice as logging.
		if (foodEntryToDelete != null && (foodEntryToDelete.getMasterFoodUuid() != null
				|| foodEntryToDelete.getCustomFoodUuid() != null )) {

			UUID uuid = (foodEntryToDelete.getMasterFoodUuid() != null)
					? foodEntryToDelete.getMasterFoodUuid() : foodEntryToDelete.getCustomFoodUuid();
			RecentlyLoggedFoodCache.asyncDecrementFrequency(context,
					uuid, TimeSlot.from(foodEntryToDelete.getTimeSlot()));
		}

		// The entry is erased from the table and then from the in-memory day, so both stay in
		// step.
		foodEntriesTable.eraseEntry(foodEntryToDelete);
		foodDay.removeFoodEntry(rowId);
	}

	public void startLogging() {
		// getCurrentlyLoggedMeal reloads the food day from the table, so the snapshot reflects
		// stored data.
		List<FoodEntry> entriesForCurrentTimeSlot = getCurrentlyLoggedMeal();
		if (!CollectionUtils.isEmpty(entriesForCurrentTimeSlot))
			this.oldMealEntries = new ArrayList<>(entriesForCurrentTimeSlot);
	}

	public void stopLogging() {
		PersonalFoodAssociationsTable pfaTable  = new PersonalFoodAssociationsTable(context);
		List<FoodEntry> currentMealEntries = getCurrentlyLoggedMeal();
		// The current entries are compared with the snapshot from startLogging. The snapshot is
		// null if startLogging never found any entries.
		pfaTable.updateFromFoodEntries(currentMealEntries, oldMealEntries);
	}

	public FoodDay getFoodDay() {
		return foodDay;
	}

	public TimeSlot getTimeSlot() {
		return timeSlot;
	}

	public List<FoodEntry> getCurrentlyLoggedMeal() {
		// Replaces the in-memory day with a fresh load for this date, which callers of getFoodDay
		// will then see.
		foodDay = foodEntriesTable.getFoodDay(date);
		return foodDay.getFoodEntriesForTimeSlot(timeSlot);
	}

	@Override
	public void onClick(View view) {
		undoFoodItem();
	}

	public boolean hasLoggedMeals() {
		// Asks the table for its total count without passing this date or slot.
		return foodEntriesTable.getNumberOfFoodEntries() > 0;
	}
}
