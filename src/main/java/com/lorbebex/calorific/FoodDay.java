/*
 * Holds one day's FoodEntry records, with the date set to the start of that day, along with the
 * day's calorie budget and water goal, and answers calorie and meal questions about them.
 * addFoodEntry and removeFoodEntry keep a running per-FoodType calorie array in step with the
 * entry list. getCaloriesForFoodType and the day-level percentage read that array directly,
 * whereas the per-slot queries rescan the entries on every call. Meals are grouped by passing each
 * entry's own slot through TimeSlot.from, and a slot holding a single skipped-meal marker counts
 * as skipped rather than unfinished.
 */
package com.lorbebex.calorific;

import com.solveren.common.utils.DateUtils;
import com.solveren.model.fooddatabase.FoodType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FoodDay {
	private final Calendar date;
	/**
	 * Exposed only as a read-only view or as fresh lists, so only add and remove change it and the
	 * per-type totals stay in step.
	 */
	private final ArrayList<FoodEntry> entries;
	
	/* Calories per food type, indexed by FoodType ordinal */
	private final int[] caloriesByFoodType = new int[FoodType.values().length];
	
	/* Caloric budget goals for each food type, indexed by FoodType ordinal */
	private final float[] budgetGoalByFoodType = {
		 0.30f,
		 0.45f,
		 0.25f
	};
	
	private int calorieBudget;
	private int waterGoal;

	public FoodDay(Calendar date, int calorieBudget, int waterGoal) {
		this.date = DateUtils.getBeginningOfDay(date);
		
		this.calorieBudget = calorieBudget;
		this.waterGoal = waterGoal;
		
		this.entries = new ArrayList<FoodEntry>();
	}

	public Calendar getDate() {
		return date;
	}
	
	public List<FoodEntry> getFoodEntries() {
		return Collections.unmodifiableList(entries);
	}
	
	/**
	 * The day's entries logged as the given type (water entries carry no calories, so they are
	 * found by their type, not by the calorie map).
	 */
	public List<FoodEntry> getFoodEntriesByType(FoodType foodType) {
		List<FoodEntry> entriesOfType = new ArrayList<FoodEntry>();
		for (final FoodEntry entry : entries) {
			if (entry.getFoodType() == foodType) {
				entriesOfType.add(entry);
			}
		}
		return entriesOfType;
	}

	/**
	 * Unlike the instance method, this selects entries by their calorie map: an entry is kept only
	 * if it has more than 0 calories for the type, so one entry can appear under several types.
	 */
	public static List<FoodEntry> getFoodEntriesByType(List<FoodEntry> entries, FoodType foodType) {
		List<FoodEntry> entriesByType = new ArrayList<FoodEntry>();
		
		for (final FoodEntry entry : entries) {
			Integer candidateCalories = entry.getCaloriesPerFoodTypeMap().get(foodType); 
			if (candidateCalories != null && candidateCalories > 0) {
				entriesByType.add(entry);
			}
		}
		
		return entriesByType;
	}
	
	public List<FoodEntry> getFoodEntriesForTimeSlot(TimeSlot timeSlot) {
		List<FoodEntry> foodEntriesInSlot = new ArrayList<FoodEntry>();
		for (FoodEntry entry : entries) {
			if (TimeSlot.from(entry.getTimeSlot()) == timeSlot) {
				foodEntriesInSlot.add(entry);
			}
		}
		return foodEntriesInSlot;
	}
	
	public boolean hasMealBeenLogged(TimeSlot timeSlot) {
		return !getFoodEntriesForTimeSlot(timeSlot).isEmpty();
	}

	/**
	 * Gives one list per TimeSlot in enum order, including empty lists for slots with nothing
	 * logged.
	 */
	public ArrayList<List<FoodEntry>> getListOfFoodEntriesPerTimeSlot() {
		ArrayList<List<FoodEntry>> mealList = new ArrayList<List<FoodEntry>>();
		for (TimeSlot timeSlot : TimeSlot.values()) {
			mealList.add(getFoodEntriesForTimeSlot(timeSlot));
		}
		return mealList;
	}
	
	public ArrayList<List<FoodEntry>> getListOfFoodEntriesPerUnfinishedMainMealTimeSlot() {
		ArrayList<List<FoodEntry>> mealList = new ArrayList<List<FoodEntry>>();
		for (TimeSlot timeSlot : getListOfUnfinishedMainMealTimeSlots()) {
			mealList.add(getFoodEntriesForTimeSlot(timeSlot));
		}
		return mealList;
	}	
	
	public ArrayList<TimeSlot> getListOfUnfinishedMainMealTimeSlots() {
		ArrayList<TimeSlot> timeSlots = new ArrayList<TimeSlot>();
		for (TimeSlot timeSlot : TimeSlot.values()) {			
			// Snacks never count as unfinished, and neither does a slot holding only a
			// skipped-meal marker, so only empty main slots are returned.
			if (!timeSlot.isASnack() && !isSkippedMeal(timeSlot) && !hasMealBeenLogged(timeSlot)) {
				timeSlots.add(timeSlot);
			}
		}
		return timeSlots;
	}	
	
	public HashMap<TimeSlot, List<FoodEntry>> getMapOfFoodEntriesPerTimeSlot() {
		HashMap<TimeSlot, List<FoodEntry>> map = new HashMap<TimeSlot, List<FoodEntry>>();
		for (TimeSlot timeSlot : TimeSlot.values()) {
			map.put(timeSlot, getFoodEntriesForTimeSlot(timeSlot));
		}
		return map;
	}

	/**
	 * Every value in the entry's map is added to the total at its type's ordinal; for example,
	 * {A:200, B:50} raises A by 200 and B by 50. Adding the same entry twice counts it twice.
	 */
	public void addFoodEntry(FoodEntry foodEntry) {
		entries.add(foodEntry);
		
		Map<FoodType, Integer> caloriesPerFoodTypeMap = foodEntry.getCaloriesPerFoodTypeMap();
		Iterator<Map.Entry<FoodType, Integer>> it = caloriesPerFoodTypeMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<FoodType, Integer> mapping = it.next();
			caloriesByFoodType[mapping.getKey().ordinal()] += mapping.getValue();
		}
	}
	
	/**
	 * Removes the first entry with this row id and does nothing for an unknown id. It subtracts
	 * the entry's map as it reads now, which keeps the totals right only if that map matches what
	 * was added.
	 */
	public void removeFoodEntry(long rowId) {
		FoodEntry foodEntry = getFoodEntryByRowId(rowId);
		if (foodEntry != null) {
			Map<FoodType, Integer> caloriesPerFoodTypeMap = foodEntry.getCaloriesPerFoodTypeMap();
			Iterator<Map.Entry<FoodType, Integer>> it = caloriesPerFoodTypeMap.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<FoodType, Integer> mapping = it.next();
				caloriesByFoodType[mapping.getKey().ordinal()] -= mapping.getValue();
			}
	
			entries.remove(foodEntry);
		}
	}
	
	public FoodEntry getFoodEntryByRowId(long rowId) {
		for (FoodEntry entry : entries) {
			if (entry.getRowId() == rowId) {
				return entry;
			}
		}
		
		return null;
	}
	
	public int getCaloriesForFoodType(FoodType foodType) {
		return caloriesByFoodType[foodType.ordinal()];
	}

	/**
	 * The denominator is the whole calorie count of the slot's entries. For example, 150 of 400
	 * gives 15000/400 = 37.5, which is cut to 37.
	 */
	public int getCaloriePercentageByFoodTypeAndTimeSlot(FoodType foodType, TimeSlot timeSlot) {
		int calsForFoodType = 0;
		int mealCals = 0;
		for (FoodEntry entry : entries) {
			if (TimeSlot.from(entry.getTimeSlot()) == timeSlot) {
				final int caloriesForFoodEntry = entry.getCaloriesForFoodEntry();
				mealCals += caloriesForFoodEntry;
				Integer candidateCalories = entry.getCaloriesPerFoodTypeMap().get(foodType);
				if (candidateCalories != null) {
					calsForFoodType += candidateCalories;	
				}
			}
		}
		return (int)((float)calsForFoodType*100/mealCals);
	}
	
	/**
	 * Types missing from an entry's map add nothing, so an empty slot gives 0.
	 */
	public int getCaloriesByFoodTypeAndTimeSlot(FoodType foodType, TimeSlot timeSlot) {
		int total = 0;
		for (FoodEntry entry : entries) {
			if (TimeSlot.from(entry.getTimeSlot()) == timeSlot) {
				Integer candidateCalories = entry.getCaloriesPerFoodTypeMap().get(foodType);
				if (candidateCalories != null) {
					total += candidateCalories;
				}
			}
		}
		return total;
	}

	public int getCaloriesForTimeSlot(TimeSlot timeSlot) {
		return getCaloriesForEntries(getFoodEntriesForTimeSlot(timeSlot));
	}

	public static int getCaloriesForEntries(List<FoodEntry> entries) {
		int total = 0;
		
		for (final FoodEntry entry : entries) {
			total += entry.getCaloriesForFoodEntry();
		}
		
		return total;
	}
	
	public int getTotalCalories() {
		return getCaloriesForEntries(entries);
	}
	
	/**
	 * If there are no calories in this day, simply return 0.
	 */
	public int getCaloriePercentageOfFoodType(FoodType foodType) {
		int caloriesFromAllFoodTypes = 0;
		// Only REAL_FOOD types make up the denominator, but the numerator is the stored total for
		// whatever type is asked for.
		for (FoodType type : FoodType.REAL_FOOD) {
			caloriesFromAllFoodTypes += getCaloriesForFoodType(type);
		}
		
		// Integer division truncates: 300 of 900 gives 33.
		return (caloriesFromAllFoodTypes <= 0.005f) ? 0 : caloriesByFoodType[foodType.ordinal()] * 100 / caloriesFromAllFoodTypes;
	}
	
	public int getCalorieGoalByFoodType(FoodType foodType) {
		// For example, a budget of 2000 and the type at ordinal 0 give Math.round(2000 * 0.30f) =
		// 600.
		return Math.round(getCalorieBudget() * budgetGoalByFoodType[foodType.ordinal()]);
	}
	
	public boolean isEmpty() {
		return entries.isEmpty();
	}

	public int getCalorieBudget() {
		return calorieBudget;
	}

	public int getWaterGoal() {
		return waterGoal;
	}

	public void setCalorieBudget(int calorieBudget) {
		this.calorieBudget = calorieBudget;
	}

	public void setWaterGoal(int waterGoal) {
		this.waterGoal = waterGoal;
	}

	public int getMealCount() {
		// The EnumSet counts distinct slots, so many entries in one slot count once, and a
		// skipped-meal marker also makes its slot count.
		Set<TimeSlot> timeSlots = EnumSet.noneOf(TimeSlot.class);
		for (FoodEntry entry : entries) {
			timeSlots.add(TimeSlot.from(entry.getTimeSlot()));
		}
		return timeSlots.size();
	}

	public int getNonSnackMealCount() {
		Set<TimeSlot> timeSlots = EnumSet.noneOf(TimeSlot.class);
		for (FoodEntry entry : entries) {
			// The snack test runs on the entry's own slot, before TimeSlot.from converts it.
			if (!entry.getTimeSlot().isASnack()) {
				timeSlots.add(TimeSlot.from(entry.getTimeSlot()));
			}
		}
		return timeSlots.size();
	}

	/**
	 * Returns the calories remaining in the budget, never less than zero.
	 */
	public int getCaloriesLeft() {
		return Math.max(0, calorieBudget - getTotalCalories());
	}

	public int getPercentageOfFoodType(FoodType foodType) {
		return getCaloriePercentageOfFoodType(foodType);
	}

	public boolean isSkippedMeal(TimeSlot timeSlot) {
		return isSkippedMeal(getFoodEntriesForTimeSlot(timeSlot));
	}
	
	public static boolean isSkippedMeal(List<FoodEntry> foodEntries) {
		// True only for exactly one entry that is a skipped-meal marker; an empty list or several
		// entries give false.
		return foodEntries.size() == 1 ? foodEntries.get(0).isSkippedMealMarker() : false;
	}

}
