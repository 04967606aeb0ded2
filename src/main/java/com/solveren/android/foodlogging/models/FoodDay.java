/*
 * Holds one day's logged entries and answers calorie, carbohydrate, sodium and meal-status
 * questions about them. The constructor moves the date to the start of its day. Per-type calorie
 * totals are kept as running sums in caloriesByFoodType by addFoodEntry and removeFoodEntry.
 * Entries must therefore change only through those two methods for getCaloriesForFoodType and the
 * percentage methods to stay correct. Other totals are recomputed from the entry list on each
 * call. Time-slot queries filter that list by slot in insertion order, and a slot whose only entry
 * is a skip marker counts as finished.
 */
package com.solveren.android.foodlogging.models;

import com.solveren.android.fooddatabase.Nutrient;
import com.solveren.common.utils.DateUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.shared.loggedFoods.model.NutrientBudgetCalculator;
import com.lorbebex.calorific.CustomFoodDetails;
import com.lorbebex.calorific.FoodEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodDay {
	
	/**
	 * Always the start of the day, set once by the constructor.
	 */
	private final Calendar date;
	private int calorieBudget;
	private final ArrayList<FoodEntry> entries;
	/**
	 * Running calorie sum per FoodType, indexed by ordinal, changed only on add and remove.
	 */
	private final int[] caloriesByFoodType = new int[FoodType.values().length];
	
	/**
	 * Share of the budget per food type, indexed by ordinal. There are three values summing to
	 * 1.0, so only the first three ordinals have a share.
	 */
	private final float[] budgetGoalByFoodType = {0.3F, 0.45F, 0.25F};

	/**
	 * The budget can be replaced later by setCalorieBudget; the goal and calories-left methods
	 * read it on each call.
	 */
	public FoodDay(Calendar date, int calorieBudget) {
		this.date = DateUtils.getBeginningOfDay(date);
		this.calorieBudget = calorieBudget;
		entries = new ArrayList<FoodEntry>();
	}
	
	/**
	 * Adds each per-type value in the entry's map to the running totals, so an entry split across
	 * several types adds to each of them.
	 */
	public void addFoodEntry(FoodEntry foodEntry) {
		entries.add(foodEntry);
		/* For every Entry, the amount put in depends on the type*/
		for (Map.Entry<FoodType,Integer> entry : foodEntry.getCaloriesPerFoodTypeMap().entrySet()) {
			caloriesByFoodType[entry.getKey().ordinal()] += entry.getValue();
		}
	}

	public int getCalorieBudget() {
		return calorieBudget;
	}

	/**
	 * Rounds rather than truncates: a budget of 1800 with a share of 0.45 gives round(810.0) =
	 * 810.
	 */
	public int getCalorieGoalByFoodType(FoodType foodType) {
		int calorieBudget = getCalorieBudget();
		return Math.round((float)calorieBudget * budgetGoalByFoodType[foodType.ordinal()]);
	}

	/**
	 * Static, so callers can total any subset, such as one slot's entries.
	 */
	public static int getCaloriesForEntries(List<FoodEntry> list) {
		int total = 0;
		for (FoodEntry entry : list) {
			total += entry.getCaloriesForFoodEntry();
		}
		return total;
	}

	/**
	 * Percent of the slot's calories that came from foodType, truncated: 150 of 600 gives 25. The
	 * denominator uses each entry's total calories, and the numerator uses the per-type map. With
	 * no calories in the slot, the float division is 0/0, which is NaN, and the int cast turns it
	 * into 0.
	 */
	public int getCaloriePercentageByFoodTypeAndTimeSlot(FoodType foodType, TimeSlot timeSlot) {
		int totalFoodTypeCalories = 0;
		int totalTimeSlotCalories = 0;
		for (FoodEntry entry : entries) {
			if (entry.getTimeSlot() == timeSlot) {
				totalTimeSlotCalories += entry.getCaloriesForFoodEntry();
				Map<FoodType, Integer> caloriesPerFoodTypeMap = entry.getCaloriesPerFoodTypeMap();
				Integer foodTypeCalories = caloriesPerFoodTypeMap.get(foodType);
				if (foodTypeCalories != null) {
					totalFoodTypeCalories += foodTypeCalories;
				}
			}
		}
		return (int)((float)100 * totalFoodTypeCalories / totalTimeSlotCalories);
	}

	/**
	 * The share is taken against the sum over FoodType.REAL_FOOD only, using the running totals.
	 * Integer division truncates: 250 of 1200 gives 20. A total of zero or less returns 0 before
	 * any division.
	 */
	public int getCaloriePercentageOfFoodType(FoodType foodType) {
		FoodType[] realFoodTypes = FoodType.REAL_FOOD;
		int totalRealFoodCalories = 0;
		for (FoodType type : realFoodTypes) {
			totalRealFoodCalories += getCaloriesForFoodType(type);
		}

		if (totalRealFoodCalories <= 0.005F) {
			return 0;
		}

		int foodTypeCalories = getCaloriesForFoodType(foodType);
		return foodTypeCalories * 100 / totalRealFoodCalories;
	}

	/**
	 * Unlike getCaloriesForFoodType, this is recomputed from the list for one slot; entries
	 * without the type add nothing.
	 */
	public int getCaloriesByFoodTypeAndTimeSlot(FoodType foodType, TimeSlot timeSlot) {
		int totalCalories = 0;
		for (FoodEntry entry : entries) {
			if (entry.getTimeSlot() == timeSlot) {
				Map<FoodType, Integer> caloriesPerFoodTypeMap = entry.getCaloriesPerFoodTypeMap();
				Integer foodTypeCalories = caloriesPerFoodTypeMap.get(foodType);
				if (foodTypeCalories != null) {
					totalCalories += foodTypeCalories;
				}
			}
		}
		return totalCalories;
	}

	public int getCaloriesForFoodType(FoodType foodType) {
		return caloriesByFoodType[foodType.ordinal()];
	}

	public int getCaloriesForTimeSlot(TimeSlot timeSlot) {
		List<FoodEntry> entriesForTimeSlot = getFoodEntriesForTimeSlot(timeSlot);
		return getCaloriesForEntries(entriesForTimeSlot);
	}

	/**
	 * Clamped at zero, so eating past the budget gives 0 rather than a negative number.
	 */
	public int getCaloriesLeft() {
		int caloriesLeft = getCalorieBudget() - getTotalCalories();
		return Math.max(0, caloriesLeft);
	}

	public static int getCarbohydratesForEntries(List<FoodEntry> list) {
		int total = 0;
		for (FoodEntry entry : list) {
			total += getCarbohydratesForEntry(entry);
		}
		return total;
	}

	/**
	 * The breakdown JSON takes precedence, and custom details are used only when there is no
	 * breakdown or it lacks the key. The cast applies before the division, so the value is
	 * truncated to int and then integer-divided by 1000: 45678.9 becomes 45678 and then 45. A
	 * JSONException falls through to 0 without trying custom details.
	 */
	public static int getCarbohydratesForEntry(FoodEntry entry) {
		JSONObject nutritionBreakdown = entry.getNutritionBreakdown();
		CustomFoodDetails customFoodDetails = entry.getCustomFoodDetails();
		String carbName = Nutrient.CARBOHYDRATE.nutrientName;
		if (nutritionBreakdown != null && nutritionBreakdown.has(carbName)) {
			try {
				return (int) nutritionBreakdown.getDouble(carbName) / 1000;
			} catch (JSONException e) {
				/* Do nothing */
			}
		}
		else if (customFoodDetails != null) {
			if (customFoodDetails.getCarbohydrates() != null) {
				// The custom value is used as stored, truncated only by intValue.
				return customFoodDetails.getCarbohydrates().intValue();
			}
		}
		return 0;
	}

	public int getCarbohydratesForTimeSlot(TimeSlot timeSlot) {
		List<FoodEntry> entriesForTimeSlot = getFoodEntriesForTimeSlot(timeSlot);
		return getCarbohydratesForEntries(entriesForTimeSlot);
	}
	
	public Calendar getDate() {
		return date;
	}
	
	/**
	 * Keeps entries whose map gives a positive value for the type, so zero or absent values are
	 * excluded. One entry can appear in the lists for several types.
	 */
	public static List<FoodEntry> getFoodEntriesByType(List<FoodEntry> list, FoodType type) {
		List<FoodEntry> entriesByType = new ArrayList<FoodEntry>();
		for (FoodEntry entry : list) {
			Map<FoodType, Integer> caloriesPerFoodTypeMap = entry.getCaloriesPerFoodTypeMap();
			Integer foodTypeCalories = caloriesPerFoodTypeMap.get(type);
			if (foodTypeCalories != null && foodTypeCalories > 0) {
				entriesByType.add(entry);
			}
		}
		return entriesByType;
	}

	/**
	 * Read-only view over the live list, so it reflects later adds and removes.
	 */
	public List<FoodEntry> getFoodEntries() {
		return Collections.unmodifiableList(entries);
	}

	/**
	 * Returns a new list in insertion order, empty when nothing is logged for the slot.
	 */
	public List<FoodEntry> getFoodEntriesForTimeSlot(TimeSlot timeSlotToFind) {
		List<FoodEntry> entriesForTimeSlot = new ArrayList<FoodEntry>();
		for (FoodEntry entry : entries) {
			if (entry.getTimeSlot() == timeSlotToFind) {
				entriesForTimeSlot.add(entry);
			}
		}
		return entriesForTimeSlot;
	}

	/**
	 * Linear search returning the first match, or null when no entry has that row id.
	 */
	public FoodEntry getFoodEntryByRowId(long rowId) {
		for (FoodEntry entry : entries) {
			if (entry.getRowId() == rowId) {
				return entry;
			}
		}
		return null;
	}
	
	/**
	 * Main meals, in TimeSlot declaration order, that are skipped or have any entry; snacks are
	 * never included.
	 */
	public ArrayList<TimeSlot> getListOfFinishedMainMealTimeSlots() {
		ArrayList<TimeSlot> mealTimeSlots = new ArrayList<TimeSlot>();
		for (TimeSlot timeSlot : TimeSlot.values()) {
			if (!timeSlot.isASnack()) {
				if (isSkippedMeal(timeSlot) || hasMealBeenLogged(timeSlot)) {
					mealTimeSlots.add(timeSlot);
				}
			}
		}
		return mealTimeSlots;
	}

	/** Returns a List of length {@link TimeSlot#values()} corresponding to the possible
	 * food entry slots. Each element is a list of items specifically for that time
	 * slot. If there are no items, the element is an empty list.
	 * @return the List of food entries per time slot.
	 */
	public ArrayList<List<FoodEntry>> getListOfFoodEntriesPerTimeSlot() {
		ArrayList<List<FoodEntry>> mealList = new ArrayList<List<FoodEntry>>();
		for (TimeSlot timeSlot : TimeSlot.values()) {
			mealList.add(getFoodEntriesForTimeSlot(timeSlot));
		}
		return mealList;
	}
	
	/** Returns a List with one element per unfinished main meal time slot, as given by
	 * {@link #getListOfUnfinishedMainMealTimeSlots()}. Each element is a list of items
	 * specifically for that time slot.
	 * @return the List of food entries per unfinished main meal time slot.
	 */
	public ArrayList<List<FoodEntry>> getListOfFoodEntriesPerUnfinishedMainMealTimeSlot() {
		ArrayList<List<FoodEntry>> mealList = new ArrayList<List<FoodEntry>>();
		List<TimeSlot> unfinishedTimeSlots = getListOfUnfinishedMainMealTimeSlots();
		for (TimeSlot timeSlot : unfinishedTimeSlots) {
			mealList.add(getFoodEntriesForTimeSlot(timeSlot));
		}
		return mealList;
	}

	/**
	 * The main meals left out of getListOfFinishedMainMealTimeSlots: neither skipped nor logged.
	 */
	public ArrayList<TimeSlot> getListOfUnfinishedMainMealTimeSlots() {
		ArrayList<TimeSlot> unfinishedMainMealTimeSlots = new ArrayList<TimeSlot>();
		for (TimeSlot timeSlot : TimeSlot.values()) {
			if (!timeSlot.isASnack()) {
				if (!isSkippedMeal(timeSlot) && !hasMealBeenLogged(timeSlot)) {
					unfinishedMainMealTimeSlots.add(timeSlot);
				}
			}
		}
		return unfinishedMainMealTimeSlots;
	}

	/**
	 * Every slot gets a key, with an empty list when nothing is logged for it.
	 */
	public HashMap<TimeSlot, List<FoodEntry>> getMapOfFoodEntriesPerTimeSlot() {
		HashMap<TimeSlot, List<FoodEntry>> mealMap = new HashMap<TimeSlot, List<FoodEntry>>();
		for (TimeSlot timeSlot : TimeSlot.values()) {
			mealMap.put(timeSlot, getFoodEntriesForTimeSlot(timeSlot));
		}
		return mealMap;
	}

	/**
	 * Counts distinct slots with at least one entry, including snacks and slots holding only a
	 * skip marker.
	 */
	public int getMealCount() {
		EnumSet<TimeSlot> uniqueTimeSlots = EnumSet.noneOf(TimeSlot.class);
		for (FoodEntry entry : entries) {
			uniqueTimeSlots.add(entry.getTimeSlot());
		}
		return uniqueTimeSlots.size();
	}

	/**
	 * Builds a new calculator on each call from the current budget.
	 */
	public NutrientBudgetCalculator getNutrientBudgetCalculator() {
		return new NutrientBudgetCalculator(getCalorieBudget());
	}

	/**
	 * Same as getMealCount, but snack slots are not counted.
	 */
	public int getNonSnackMealCount() {
		EnumSet<TimeSlot> uniqueTimeSlots = EnumSet.noneOf(TimeSlot.class);
		for (FoodEntry entry : entries) {
			if (!entry.getTimeSlot().isASnack()) {
				uniqueTimeSlots.add(entry.getTimeSlot());
			}
		}
		return uniqueTimeSlots.size();
	}

	public int getPercentageOfFoodType(FoodType foodType) {
		return getCaloriePercentageOfFoodType(foodType);
	}

	public static int getSodiumForEntries(List<FoodEntry> list) {
		int total = 0;
		for (FoodEntry entry : list) {
			total += getSodiumForEntry(entry);
		}
		return total;
	}

	/**
	 * Same precedence and error handling as getCarbohydratesForEntry, but the breakdown value is
	 * only truncated to int, with no division.
	 */
	public static int getSodiumForEntry(FoodEntry entry) {
		JSONObject nutritionBreakdown = entry.getNutritionBreakdown();
		CustomFoodDetails customFoodDetails = entry.getCustomFoodDetails();
		String nutrientNameCode = Nutrient.SODIUM.nutrientName;
		if (nutritionBreakdown != null && nutritionBreakdown.has(nutrientNameCode)) {
			try {
				return (int) nutritionBreakdown.getDouble(nutrientNameCode);
			} catch (JSONException e) {
				/* Do nothing */
			}
		}
		else if (customFoodDetails != null) {
			if (customFoodDetails.getSodiumInMiligrams() != null) {
				return customFoodDetails.getSodiumInMiligrams();
			}
		}
		return 0;

	}

	public int getSodiumForTimeSlot(TimeSlot timeSlot) {
		List<FoodEntry> entriesForTimeSlot = getFoodEntriesForTimeSlot(timeSlot);
		return getSodiumForEntries(entriesForTimeSlot);
	}

	public int getTotalCalories() {
		return getCaloriesForEntries(entries);
	}

	public int getTotalCarbohydrates() {
		return getCarbohydratesForEntries(entries);
	}

	public int getTotalSodium() {
		return getSodiumForEntries(entries);
	}

	/**
	 * Also true for a skipped slot, since its marker is an entry.
	 */
	public boolean hasMealBeenLogged(TimeSlot timeSlotToFind) {
		List<FoodEntry> entriesForTimeSlot = getFoodEntriesForTimeSlot(timeSlotToFind);
		return !entriesForTimeSlot.isEmpty();
	}

	public boolean isEmpty() {
		return entries.isEmpty();
	}

	public boolean isSkippedMeal(TimeSlot timeSlot) {
		List<FoodEntry> entriesForTimeSlot = getFoodEntriesForTimeSlot(timeSlot);
		return isSkippedMeal(entriesForTimeSlot);
	}
	
	/**
	 * Only a slot holding exactly one entry, which is a skip marker, counts. A marker next to
	 * other entries, or an empty slot, gives false.
	 */
	public static boolean isSkippedMeal(List<FoodEntry> entriesForTimeSlot) {
		if (entriesForTimeSlot.size() != 1) {
			return false;
		}

		FoodEntry foodEntry = entriesForTimeSlot.get(0);
		return foodEntry.isSkippedMealMarker();
	}

	/**
	 * Compares the last entry in each slot's list, which is the one most recently added to that
	 * slot, by insertion time. Only a strictly later time replaces the result, so on a tie the
	 * earlier slot in declaration order wins. Returns null when the day is empty.
	 */
	public TimeSlot lastTimeSlotLogged() {
		TimeSlot result = null;
		FoodEntry lastFoodEntry = null;
		for (TimeSlot timeSlot : TimeSlot.values()) {
			List<FoodEntry> foodEntriesForTimeSlot = getFoodEntriesForTimeSlot(timeSlot);
			if (foodEntriesForTimeSlot.size() > 0) {
				FoodEntry lastFoodEntryForTimeSlot = foodEntriesForTimeSlot.get(foodEntriesForTimeSlot.size() - 1);
				if (result == null || lastFoodEntryForTimeSlot.getTimeInserted().after(lastFoodEntry.getTimeInserted())) {
					result = timeSlot;
					lastFoodEntry = lastFoodEntryForTimeSlot;
				}
			}
		}
		return result;
	}

	/**
	 * An unknown row id does nothing. Per-type totals are subtracted before the entry leaves the
	 * list, so the running sums match the remaining entries.
	 */
	public void removeFoodEntry(long entryId) {
		FoodEntry foodEntry = getFoodEntryByRowId(entryId);
		if (foodEntry == null) {
			return;
		}

		for (Map.Entry<FoodType,Integer> entry : foodEntry.getCaloriesPerFoodTypeMap().entrySet()) {
			caloriesByFoodType[entry.getKey().ordinal()] -= entry.getValue();
		}
		entries.remove(foodEntry);
	}

	/**
	 * Changes neither the entries nor the running per-type totals.
	 */
	public void setCalorieBudget(int calorieBudget) {
		this.calorieBudget = calorieBudget;
	}
}
