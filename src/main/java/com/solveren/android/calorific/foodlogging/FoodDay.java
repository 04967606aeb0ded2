/*
 * Holds one day's logged food entries and answers calorie, macronutrient and meal-slot questions
 * about them. A running per-food-type calorie array is kept in step with the entry list by
 * addFoodEntry and removeFoodEntry, so per-type totals are read without rescanning; every other
 * figure is recomputed from the entries on each call. Nutrient amounts for an entry come either
 * from its custom food details, scaled by the logged calories, or from its nutrition breakdown
 * JSON. Meal-slot queries filter entries by time slot and walk the slots in TIMESLOTS order,
 * treating a slot as finished when it is skipped or has entries.
 */
package com.solveren.android.calorific.foodlogging;

import com.solveren.android.fooddatabase.Nutrient;
import com.solveren.common.utils.DateUtils;
import com.solveren.datasync.model.foodlogging.CustomFoodDetails;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.food.FoodType;
import com.solveren.food.data.FoodTypeSql;
import com.solveren.food.data.FoodTypeSqlKt;
import com.solveren.timeslot.TimeSlot;
import com.solveren.timeslot.TimeSlotKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodDay {

   /**
    * Normalised to the beginning of the given day in the constructor.
    */
   private final Calendar date;
   /**
    * Only addFoodEntry and removeFoodEntry change this list, and each also updates
    * caloriesByFoodType.
    */
   private final ArrayList<FoodEntry> entries;
   /**
    * Indexed by the FoodTypeSql ordinal of each food type; holds summed calories per type for the
    * entries currently added.
    */
   private final int[] caloriesByFoodType = new int[FoodTypeSql.values().length];



   public boolean isSkippedMeal(TimeSlot timeSlot) {
      return isSkippedMeal(getFoodEntriesForTimeSlot(timeSlot));
   }

   public static boolean isSkippedMeal(List<FoodEntry> foodEntries) {
      // A slot counts as skipped only when its single entry is a skip marker. An empty slot, or a
      // marker alongside real food, returns false.
      if (foodEntries.size() != 1) {
         return false;
      }
      FoodEntry foodEntry = foodEntries.get(0);
      return foodEntry.isSkippedMealMarker();
   }

   public FoodDay(Calendar day) {
      this.date = DateUtils.getBeginningOfDay(day);
      entries = new ArrayList<>();
   }

   public static int getCaloriesForEntries(List<FoodEntry> foodEntries) {
      int result = 0;
      for (FoodEntry entry : foodEntries) {
         result += entry.getCaloriesForFoodEntry();
      }
      return result;
   }

   public static int getCarbohydratesForEntries(List<FoodEntry> foodEntries) {
      int result = 0;
      for (FoodEntry entry : foodEntries) {
         result += getCarbohydratesForEntry(entry);
      }
      return result;
   }

   public static int getCarbohydratesForEntry(FoodEntry entry) {
      // milligrams to grams
      return getMacronutrientsForEntry(entry, Nutrient.CARBOHYDRATE.nutrientName) / 1000;
   }

   /**
    * Sums the per-entry amounts from getMacronutrientsForEntry over every entry of the day.
    */
   private int getConsumedMacronutrient(Nutrient macronutrient) {
      int result = 0;
      for (FoodEntry entry : entries) {
         result += getMacronutrientsForEntry(entry, macronutrient.nutrientName);
      }
      return result;
   }

   public static List<FoodEntry> getFoodEntriesByType(List<FoodEntry> entries, FoodType foodType) {
      List<FoodEntry> result = new ArrayList<>();

      for (FoodEntry foodEntry : entries) {
         Map<FoodType, Integer> caloriesPerFoodTypeMap = foodEntry.getCaloriesPerFoodTypeMap();
         Integer caloriesForType = caloriesPerFoodTypeMap.get(foodType);
         // Only entries with positive calories for the type are kept, and one entry can appear in
         // the lists of several types.
         if ((caloriesForType != null) && (caloriesForType > 0)) {
            result.add(foodEntry);
         }
      }

      return result;
   }

   public static int getMacronutrientsForEntry(FoodEntry entry, String macronutrientKey) {

      final JSONObject breakdownJson = entry.getNutritionBreakdown();
      final CustomFoodDetails customFoodDetails = entry.getCustomFoodDetails();

      // The custom-food path needs calories on both the details and the entry; otherwise the
      // breakdown JSON is used.
      if (customFoodDetails != null && customFoodDetails.getCalories() != null && entry.getCalories() != null) {
         // Scale the custom food's per-serving amount by the logged calories
         double entryCalories = entry.getCalories();
         double customFoodDetailsCalories = customFoodDetails.getCalories();
         int macronutrientPerServingInMg = getNutrientPerServingInMilligrams(macronutrientKey, customFoodDetails);
         // Example: a custom food of 200 kcal with 10 g protein gives 10000 mg per serving.
         // Logging 300 kcal makes the ratio 1.5, which returns 15000.
         double calorieRatio = entryCalories / customFoodDetailsCalories;
         // A ratio of zero or less falls through to return 0; the breakdown JSON is not consulted,
         // because it sits in the else branch.
         if (calorieRatio > 0) {
            return (int) (macronutrientPerServingInMg * calorieRatio);
         }
      } else if (breakdownJson != null && breakdownJson.has(macronutrientKey)) {
         double amount;

         try {
            // A value that is not numeric makes getDouble throw, and the amount counts as 0; a
            // valid value is truncated toward zero.
            amount = breakdownJson.getDouble(macronutrientKey);
         } catch (JSONException e) {
            return 0;
         }

         return (int) amount;
      }

      return 0;
   }

   private static int getNutrientPerServingInMilligrams(String nutrientKey, CustomFoodDetails customFoodDetails) {
      // Grams are converted to milligrams for carbohydrate, protein and fat, while sodium is
      // already in milligrams. Any other key, such as fiber or potassium, or a null field, yields
      // 0.
      if (nutrientKey.equals(Nutrient.CARBOHYDRATE.nutrientName) && customFoodDetails.getCarbohydrates() != null) {
         return customFoodDetails.getCarbohydrates() * 1000;
      } else if (nutrientKey.equals(Nutrient.PROTEIN.nutrientName) && customFoodDetails.getProteinInGrams() != null) {
         return customFoodDetails.getProteinInGrams() * 1000;
      } else if (nutrientKey.equals(Nutrient.TOTAL_FAT.nutrientName) && customFoodDetails.getFatInGrams() != null) {
         return customFoodDetails.getFatInGrams() * 1000;
      } else if (nutrientKey.equals(Nutrient.SODIUM.nutrientName) && customFoodDetails.getSodiumInMiligrams() != null) {
         return customFoodDetails.getSodiumInMiligrams();
      }

      return 0;
   }

   public static int getProteinForEntries(List<FoodEntry> foodEntries) {
      int result = 0;
      for (FoodEntry entry : foodEntries) {
         result += getProteinForEntry(entry);
      }
      return result;
   }

   public static int getProteinForEntry(FoodEntry entry) {
      return getMacronutrientsForEntry(entry, Nutrient.PROTEIN.nutrientName);
   }

   public static int getSodiumForEntries(List<FoodEntry> foodEntries) {
      int result = 0;
      for (FoodEntry entry : foodEntries) {
         result += getSodiumForEntry(entry);
      }
      return result;
   }

   public static int getSodiumForEntry(FoodEntry entry) {
      return getMacronutrientsForEntry(entry, Nutrient.SODIUM.nutrientName);
   }


   public void addFoodEntry(FoodEntry entry) {
      entries.add(entry);
      for (Map.Entry<FoodType, Integer> pair : entry.getCaloriesPerFoodTypeMap().entrySet()) {
         FoodType foodType = pair.getKey();
         Integer calories = pair.getValue();
         // toSql maps the food type onto the FoodTypeSql enum, whose ordinal picks the array slot.
         int foodTypeIndex = FoodTypeSqlKt.toSql(foodType).ordinal();
         caloriesByFoodType[foodTypeIndex] += calories;
      }
   }

   /**
    * getCaloriePercentageOfFoodType for the food database's colour type of the same name.
    */
   public int getPercentageOfFoodType(com.solveren.model.fooddatabase.FoodType foodType) {
      for (com.solveren.food.FoodType type : com.solveren.food.FoodType.values()) {
         if (type.name().equalsIgnoreCase(foodType.name())) {
            return getCaloriePercentageOfFoodType(type);
         }
      }
      return 0;
   }

   public int getCaloriePercentageOfFoodType(com.solveren.food.FoodType foodType) {
      int totalCalories = 0;
      // The denominator sums only the REAL_FOOD types, although the numerator can be any type.
      for (com.solveren.food.FoodType realFoodType : com.solveren.food.FoodType.Companion.getREAL_FOOD()) {
         totalCalories += getCaloriesForFoodType(realFoodType);
      }
      // A total of zero or less returns 0, which avoids dividing by zero.
      if (totalCalories <= 0.005f)
         return 0;
      int foodTypeCalories = caloriesByFoodType[FoodTypeSqlKt.toSql(foodType).ordinal()];
      // Integer arithmetic truncates: 333 of 1000 calories gives 33.
      return 100 * foodTypeCalories / totalCalories;
   }


   /**
    * Computed from the entries, not from the cached array, because that array holds no per-slot
    * split.
    */
   public int getCaloriesByFoodTypeAndTimeSlot(com.solveren.food.FoodType foodType, TimeSlot timeSlot) {

      int result = 0;
      for (FoodEntry entry : entries) {
         if (entry.getTimeSlot() != timeSlot) {
            continue;
         }
         Map<FoodType, Integer> caloriesPerFoodTypeMap = entry.getCaloriesPerFoodTypeMap();
         Integer calories = caloriesPerFoodTypeMap.get(foodType);
         if (calories != null) {
            result += calories;
         }
      }
      return result;
   }

   public int getCaloriesForFoodType(com.solveren.food.FoodType foodType) {
      return caloriesByFoodType[FoodTypeSqlKt.toSql(foodType).ordinal()];
   }

   public int getCaloriesForTimeSlot(TimeSlot timeSlot) {
      return getCaloriesForEntries(getFoodEntriesForTimeSlot(timeSlot));
   }

   public int getCaloriesLeft(int dailyCalorieBudget) {
      // Clamped at zero: a budget of 2000 against 2300 eaten gives 0, not -300.
      return Math.max(0, dailyCalorieBudget - getTotalCalories());
   }

   public int getConsumedFiberMg() {
      return getConsumedMacronutrient(Nutrient.FIBER);
   }

   public int getConsumedPotassiumMg() {
      return getConsumedMacronutrient(Nutrient.POTASSIUM);
   }

   public Calendar getDate() {
      return date;
   }

   public List<FoodEntry> getFoodEntries() {
      // A read-only view that reflects later additions and removals.
      return Collections.unmodifiableList(entries);
   }

   public List<FoodEntry> getFoodEntriesForTimeSlot(TimeSlot timeSlot) {
      List<FoodEntry> result = new ArrayList<>();
      for (FoodEntry entry : entries) {
         if (entry.getTimeSlot() == timeSlot) {
            result.add(entry);
         }
      }
      return result;
   }

   /**
    * Returns the first entry with that row id, or null.
    */
   public FoodEntry getFoodEntryByRowId(long rowId) {
      for (FoodEntry entry : entries) {
         if (entry.getRowId() == rowId) {
            return entry;
         }
      }
      return null;
   }

   public ArrayList<TimeSlot> getListOfAllFinishedMealTimeSlots() {
      ArrayList<TimeSlot> result = new ArrayList<TimeSlot>();
      for (TimeSlot timeSlot : TimeSlotKt.getTIMESLOTS()) {
         // A skip marker is itself an entry, so any slot holding one also passes
         // hasMealBeenLogged.
         if (isSkippedMeal(timeSlot) || hasMealBeenLogged(timeSlot)) {
            result.add(timeSlot);
         }
      }
      return result;
   }

   public ArrayList<TimeSlot> getListOfFinishedMainMealTimeSlots() {
      ArrayList<TimeSlot> result = new ArrayList<TimeSlot>();
      for (TimeSlot timeSlot : TimeSlotKt.getTIMESLOTS()) {
         if (TimeSlotKt.isSnack(timeSlot)) {
            continue;
         }
         if (isSkippedMeal(timeSlot) || hasMealBeenLogged(timeSlot)) {
            result.add(timeSlot);
         }
      }
      return result;
   }

   /**
    * One list per slot, including empty ones, at the same position as the slot in TIMESLOTS.
    */
   public ArrayList<List<FoodEntry>> getListOfFoodEntriesPerTimeSlot() {
      ArrayList<List<FoodEntry>> result = new ArrayList<List<FoodEntry>>();
      for (TimeSlot timeSlot : TimeSlotKt.getTIMESLOTS()) {
         List<FoodEntry> entry = getFoodEntriesForTimeSlot(timeSlot);
         result.add(entry);
      }
      return result;
   }

   /**
    * One list per unfinished main-meal slot, in TIMESLOTS order.
    */
   public ArrayList<List<FoodEntry>> getListOfFoodEntriesPerUnfinishedMainMealTimeSlot() {
      ArrayList<List<FoodEntry>> result = new ArrayList<>();
      List<TimeSlot> unfinishedMainMealTimeSlots = getListOfUnfinishedMainMealTimeSlots();
      for (TimeSlot timeSlot : unfinishedMainMealTimeSlots) {
         List<FoodEntry> entry = getFoodEntriesForTimeSlot(timeSlot);
         result.add(entry);
      }
      return result;
   }

   public ArrayList<TimeSlot> getListOfUnfinishedMainMealTimeSlots() {
      ArrayList<TimeSlot> result = new ArrayList<>();
      for (TimeSlot timeSlot : TimeSlotKt.getTIMESLOTS()) {
         if (TimeSlotKt.isSnack(timeSlot)) {
            continue;
         }
         if (!isSkippedMeal(timeSlot) && !hasMealBeenLogged(timeSlot)) {
            result.add(timeSlot);
         }
      }
      return result;
   }

   public ArrayList<TimeSlot> getListOfUnfinishedMealTimeSlots() {
      ArrayList<TimeSlot> result = new ArrayList<>();
      for (TimeSlot timeSlot : TimeSlotKt.getTIMESLOTS()) {
         if (!isSkippedMeal(timeSlot) && !hasMealBeenLogged(timeSlot)) {
            result.add(timeSlot);
         }
      }
      return result;
   }

   public HashMap<TimeSlot, List<FoodEntry>> getMapOfFoodEntriesPerTimeSlot() {
      HashMap<TimeSlot, List<FoodEntry>> result = new HashMap<TimeSlot, List<FoodEntry>>();
      for (TimeSlot timeSlot : TimeSlotKt.getTIMESLOTS()) {
         List<FoodEntry> entry = getFoodEntriesForTimeSlot(timeSlot);
         result.put(timeSlot, entry);
      }
      return result;
   }

   public int getMealCount() {
      // Counts distinct slots that have any entry; a slot holding only a skip marker counts too.
      Set<TimeSlot> timeSlots = new TreeSet<TimeSlot>();
      for (FoodEntry entry : entries) {
         timeSlots.add(entry.getTimeSlot());
      }
      return timeSlots.size();
   }

   public int getNonSnackMealCount() {
      Set<TimeSlot> timeSlots = new TreeSet<TimeSlot>();
      for (FoodEntry entry : entries) {
         if (TimeSlotKt.isSnack(entry.getTimeSlot())) {
            continue;
         }
         timeSlots.add(entry.getTimeSlot());
      }
      return timeSlots.size();
   }

   public NutrientBudgetCalculator getNutrientBudgetCalculator(int dailyCalorieBudget) {
      // A new calculator is built on each call, and it does not depend on this day's entries.
      return new NutrientBudgetCalculator(dailyCalorieBudget);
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


   public boolean hasMealBeenLogged(TimeSlot timeSlot) {
      return !getFoodEntriesForTimeSlot(timeSlot).isEmpty();
   }

   public boolean isEmpty() {
      return entries.isEmpty();
   }


   /**
    * Returns null when the day has no entries.
    */
   public TimeSlot lastTimeSlotLogged() {
      TimeSlot result = null;
      FoodEntry lastEntry = null;
      for (TimeSlot timeSlot : TimeSlotKt.getTIMESLOTS()) {
         List<FoodEntry> foodEntriesForTimeSlot = getFoodEntriesForTimeSlot(timeSlot);
         if (foodEntriesForTimeSlot.size() <= 0) {
            continue;
         }
         // Only the last entry in each slot's list is compared, which is the one added most
         // recently to this day.
         FoodEntry entry = foodEntriesForTimeSlot.get(foodEntriesForTimeSlot.size() - 1);
         // The test is strictly after, so on equal times the slot earlier in TIMESLOTS is kept.
         if (result == null || entry.getTimeInserted().after(lastEntry.getTimeInserted())) {
            result = timeSlot;
            lastEntry = entry;
         }
      }
      return result;
   }

   public void removeFoodEntry(FoodEntry entry) {
      if (entry == null) {
         return;
      }
      // Subtracts the same per-type amounts that addFoodEntry added.
      for (Map.Entry<FoodType, Integer> pair : entry.getCaloriesPerFoodTypeMap().entrySet()) {
         FoodType foodType = pair.getKey();
         Integer calories = pair.getValue();
         int foodTypeIndex = FoodTypeSqlKt.toSql(foodType).ordinal();
         caloriesByFoodType[foodTypeIndex] -= calories;
      }
      // List removal matches by equals and removes the first match only.
      entries.remove(entry);
   }

   public void removeFoodEntryByRowId(long rowId) {
      // An unknown row id returns null, which removeFoodEntry ignores.
      FoodEntry entry = getFoodEntryByRowId(rowId);
      removeFoodEntry(entry);
   }

}
