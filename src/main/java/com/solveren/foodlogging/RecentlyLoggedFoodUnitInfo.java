/*
 * Tallies how one food has been logged: how often each unit name was used and, per unit, how often
 * each calorie value occurred, both overall and for each time slot separately.
 * updateWithLoggedItem adds one logged item to the overall and per-slot tallies. The getters pick
 * the most used unit or calorie value, or report a unit's count. Winners are chosen with
 * Collections.min over comparators that order by decreasing frequency, so the minimum is the most
 * frequent entry, and ties go to the smaller key.
 */
package com.solveren.foodlogging;

import com.solveren.timeslot.TimeSlot;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class RecentlyLoggedFoodUnitInfo {
    /**
     * Example: cup 3, gram 3, slice 1 gives cup, because cup and gram tie on count and cup sorts
     * before gram.
     */
    private static final Comparator<Map.Entry<String, UnitInfo>> MOST_USED_UNIT_COMPARATOR = new Comparator<Map.Entry<String, UnitInfo>>() {
        @Override
        public int compare(final Map.Entry<String, UnitInfo> e1, final Map.Entry<String, UnitInfo> e2) {
            // decreasing frequency, in case of tie then string (ascending)
            int result = -(e1.getValue().frequency - e2.getValue().frequency);
            if (result == 0) {
                result = e1.getKey().compareTo(e2.getKey());
            }
            return result;
        }
    };
    /**
     * Example: calorie value 120 logged twice, 150 twice and 200 once gives 120, the smaller of
     * the tied values.
     */
    private static final Comparator<Map.Entry<Integer, Integer>> MOST_USED_CALORIES_COMPARATOR = new Comparator<Map.Entry<Integer, Integer>>() {
        @Override
        public int compare(final Map.Entry<Integer, Integer> e1, final Map.Entry<Integer, Integer> e2) {
            // Decreasing frequency, in case of tie then calorie (ascending)
            int result = -(e1.getValue() - e2.getValue());
            if (result == 0) {
                result = e1.getKey().compareTo(e2.getKey());
            }
            return result;
        }
    };

    private static class UnitInfo {
        public int frequency = 0; // the times a unit name is used to log
        /**
         * Maps each calorie value to the number of logged items with that value. Items logged
         * without calories raise frequency but add nothing here.
         */
        public Map<Integer, Integer> calorieToFrequencyMap = new HashMap<Integer, Integer>();

        public UnitInfo() {
        }
    }

    // key: unitName
    private Map<String, UnitInfo> overallUnitNameToInfoMap = new HashMap<String, UnitInfo>();

    // key: timeslot
    private Map<TimeSlot, Map<String, UnitInfo>> timeSlotToUnitInfoMap = new HashMap<TimeSlot, Map<String, UnitInfo>>();

    public RecentlyLoggedFoodUnitInfo() {

    }

    /**
     * Counts one logged item in two places, once in its slot's map and once in the overall map.
     * The slot is stored as given, so different snack slots stay separate here.
     */
    public void updateWithLoggedItem(final TimeSlot timeslot, final String unitName, final Integer calories) {
        Map<String, UnitInfo> unitNameToInfoMap = timeSlotToUnitInfoMap.get(timeslot);

        if (unitNameToInfoMap == null) {
            unitNameToInfoMap = new HashMap<String, UnitInfo>();
            timeSlotToUnitInfoMap.put(timeslot, unitNameToInfoMap);
        }
        updateUnitInfoMap(unitNameToInfoMap, unitName, calories);
        updateUnitInfoMap(overallUnitNameToInfoMap, unitName, calories);
    }

    private void updateUnitInfoMap(final Map<String, UnitInfo> unitInfoMap, final String unitName, final Integer calories) {
        UnitInfo unitInfo = unitInfoMap.get(unitName);
        if (unitInfo == null) {
            unitInfo = new UnitInfo();
            unitInfoMap.put(unitName, unitInfo);
        }
        unitInfo.frequency++;
        // Null calories still count toward the unit's frequency, which is how a unit that has been
        // used can still have no most-used calorie value.
        if (calories != null) {
            Integer calorieFrequency = unitInfo.calorieToFrequencyMap.get(calories);
            calorieFrequency = (calorieFrequency != null) ? calorieFrequency : 0;
            unitInfo.calorieToFrequencyMap.put(calories, calorieFrequency + 1);
        }
    }

    private int getFrequencyForUnitNameFromMap(final Map<String, UnitInfo> unitInfoMap, final String unitName) {
        if (unitInfoMap.isEmpty()) {
            return 0;
        }

        UnitInfo unitInfo = unitInfoMap.get(unitName);
        return unitInfo != null ? unitInfo.frequency : 0;
    }

    /**
     * Returns null when no unit has been recorded.
     */
    private String getMostFrequencyUsedUnitNameFromMap(final Map<String, UnitInfo> unitInfoMap) {
        if (unitInfoMap.isEmpty()) {
            return null;
        }
        final Map.Entry<String, UnitInfo> mostFrequentUnit = Collections.min(unitInfoMap.entrySet(), MOST_USED_UNIT_COMPARATOR);
        return mostFrequentUnit.getKey();
    }

    public int getUnitNameFrequency(final String unitName) {
        return getFrequencyForUnitNameFromMap(overallUnitNameToInfoMap, unitName);
    }

    public String getMostFrequentlyUsedUnitName() {
        return getMostFrequencyUsedUnitNameFromMap(overallUnitNameToInfoMap);
    }

    /**
     * A slot in which nothing was logged returns null rather than falling back to the overall
     * tally.
     */
    public String getMostFrequentlyUsedUnitName(final TimeSlot timeslot) {
        Map<String, UnitInfo> unitNameInfoMap = timeSlotToUnitInfoMap.get(timeslot);
        if (unitNameInfoMap == null || unitNameInfoMap.isEmpty()) {
            return null;
        }

        return getMostFrequencyUsedUnitNameFromMap(unitNameInfoMap);
    }

    public int getUnitNameFrequency(final String unitName, final TimeSlot timeslot) {
        Map<String, UnitInfo> unitNameInfoMap = timeSlotToUnitInfoMap.get(timeslot);
        if (unitNameInfoMap == null || unitNameInfoMap.isEmpty()) {
            return 0;
        }

        return getFrequencyForUnitNameFromMap(unitNameInfoMap, unitName);
    }

    public Integer getMostFrequentlyUsedCalories(final String unitName) {
        return getMostFrequentlyUsedCalories(overallUnitNameToInfoMap, unitName);
    }

    /**
     * Returns null when the unit is unknown or was only ever logged without calories.
     */
    public Integer getMostFrequentlyUsedCalories(final Map<String, UnitInfo> unitInfoMap, final String unitName) {
        UnitInfo unitInfo = unitInfoMap.get(unitName);
        if (unitInfo == null || unitInfo.calorieToFrequencyMap.isEmpty()) {
            return null;
        }
        Map.Entry<Integer, Integer> mostFrequentlyEatenCalorieInfo = Collections.min(unitInfo.calorieToFrequencyMap.entrySet(),
                MOST_USED_CALORIES_COMPARATOR);
        return mostFrequentlyEatenCalorieInfo.getKey();
    }

    public Integer getMostFrequentlyUsedCalories(final TimeSlot timeSlot, final String unitName) {
        Map<String, UnitInfo> unitInfoMap = timeSlotToUnitInfoMap.get(timeSlot);
        if (unitInfoMap == null || unitInfoMap.isEmpty()) {
            return null;
        }

        return getMostFrequentlyUsedCalories(unitInfoMap, unitName);
    }
}
