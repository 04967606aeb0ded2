/*
 * Tallies how often each unit name was logged, and how often each calorie amount was logged with
 * it, both across all time slots and per time slot. updateWithLoggedItem records one logged item
 * into the per-slot map and into the overall map, creating entries on first use. The getters then
 * answer frequency and most-used queries from either view. Ties in most-used queries go to the
 * smallest unit name or calorie value, so results do not depend on hash order.
 */
package com.solveren.wlc.foodlogging;

import com.lorbebex.calorific.TimeSlot;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class RecentlyLoggedFoodUnitInfo {

	/**
	 * Counts across all time slots; each logged item is added here as well as to its slot's map.
	 */
	private Map<String, UnitInfo> overallUnitNameToInfoMap;
	/**
	 * Slot maps are created lazily, so a slot with no logged items has no entry and the
	 * slot-specific getters return 0 or null for it.
	 */
	private Map<TimeSlot, Map<String, UnitInfo>> timeSlotToUnitInfoMap;

	/**
	 * Orders higher frequency first and breaks ties by ascending name, so Collections.min yields
	 * the most used unit; with cup=3, oz=3 and g=1 it picks cup.
	 */
	private static final Comparator<Map.Entry<String, UnitInfo>> MOST_USED_UNIT_COMPARATOR = new Comparator<Map.Entry<String, UnitInfo>>() {
		@Override
		public int compare(Map.Entry<String, UnitInfo> lhs, Map.Entry<String, UnitInfo> rhs) {
			int diff = -(lhs.getValue().frequency - rhs.getValue().frequency);
			if(diff == 0)
				diff = lhs.getKey().compareTo(rhs.getKey());
			return diff;
		}
	};

	/**
	 * Same ordering over calorie value to count; with 100 logged twice and 150 logged twice, the
	 * minimum is 100.
	 */
	private static final Comparator<Map.Entry<Integer, Integer>> MOST_USED_CALORIES_COMPARATOR = new Comparator<Map.Entry<Integer,Integer>>() {
		@Override
		public int compare(Map.Entry<Integer, Integer> lhs, Map.Entry<Integer, Integer> rhs) {
			int diff = -(lhs.getValue() - rhs.getValue());
			if(diff == 0)
				diff = lhs.getKey().compareTo(rhs.getKey());
			return diff;
		}
	};

	public RecentlyLoggedFoodUnitInfo() {
		overallUnitNameToInfoMap = new HashMap<String, UnitInfo>();
		timeSlotToUnitInfoMap = new EnumMap<TimeSlot, Map<String, UnitInfo>>(TimeSlot.class);
	}

	public int getUnitNameFrequency(String unitName) {
		return getFrequencyForUnitNameFromMap(overallUnitNameToInfoMap, unitName);
	}

	public int getUnitNameFrequency(String unitName, TimeSlot timeSlot) {
		Map<String, UnitInfo> unitNameToInfoMap = timeSlotToUnitInfoMap.get(timeSlot);
		return unitNameToInfoMap != null && !unitNameToInfoMap.isEmpty() ? getFrequencyForUnitNameFromMap(unitNameToInfoMap, unitName) : 0;
	}

	public String getMostFrequentlyUsedUnitName() {
		return getMostFrequencyUsedUnitNameFromMap(overallUnitNameToInfoMap);
	}

	public String getMostFrequentlyUsedUnitName(TimeSlot timeSlot) {
		Map<String, UnitInfo> unitNameToInfoMap = timeSlotToUnitInfoMap.get(timeSlot);
		return unitNameToInfoMap != null && !unitNameToInfoMap.isEmpty() ? getMostFrequencyUsedUnitNameFromMap(unitNameToInfoMap) : null;
	}

	private int getFrequencyForUnitNameFromMap(Map<String, UnitInfo> unitNameToInfoMap, String unitName) {
		int frequency = 0;
		if(!unitNameToInfoMap.isEmpty()) {
			UnitInfo info = unitNameToInfoMap.get(unitName);
			if(info != null) {
				frequency = info.frequency;
			}
		}
		return frequency;
	}

	private String getMostFrequencyUsedUnitNameFromMap(Map<String, UnitInfo> unitNameToInfoMap) {
		// Returns null for an empty map because Collections.min throws on an empty collection.
		return unitNameToInfoMap.isEmpty() ? null : Collections.min(unitNameToInfoMap.entrySet(), MOST_USED_UNIT_COMPARATOR).getKey();
	}

	public Integer getMostFrequentlyUsedCalories(TimeSlot timeSlot, String unitName) {
		Map<String, UnitInfo> unitNameToInfoMap = timeSlotToUnitInfoMap.get(timeSlot);
		return unitNameToInfoMap != null && !unitNameToInfoMap.isEmpty() ? getMostFrequentlyUsedCalories(unitNameToInfoMap, unitName) : null;
	}

	public Integer getMostFrequentlyUsedCalories(String unitName) {
		return getMostFrequentlyUsedCalories(overallUnitNameToInfoMap, unitName);
	}

	/**
	 * Null when the unit was never logged or was only logged with null calories, even though its
	 * frequency is then above zero.
	 */
	public Integer getMostFrequentlyUsedCalories(Map<String, UnitInfo> unitNameToInfoMap, String unitName) {
		UnitInfo info = unitNameToInfoMap.get(unitName);
		return info != null && !info.calorieToFrequencyMap.isEmpty() ? Collections.min(info.calorieToFrequencyMap.entrySet(), MOST_USED_CALORIES_COMPARATOR).getKey() : null;
	}

	public void updateWithLoggedItem(TimeSlot timeSlot, String unitName, Integer caloriesLogged) {
		Map<String, UnitInfo> unitNameToInfoMap = timeSlotToUnitInfoMap.get(timeSlot);
		if(unitNameToInfoMap == null) {
			unitNameToInfoMap = new HashMap<String, UnitInfo>();
			timeSlotToUnitInfoMap.put(timeSlot, unitNameToInfoMap);
		}
		updateUnitInfoMap(unitNameToInfoMap, unitName, caloriesLogged);
		updateUnitInfoMap(overallUnitNameToInfoMap, unitName, caloriesLogged);
	}

	private void updateUnitInfoMap(Map<String, UnitInfo> unitNameToInfoMap, String unitName, Integer caloriesLogged) {
		UnitInfo info = unitNameToInfoMap.get(unitName);
		if(info == null) {
			info = new UnitInfo();
			unitNameToInfoMap.put(unitName, info);
		}
		// Frequency counts every call, including those with null calories, which leave the calorie
		// histogram unchanged.
		info.frequency += 1;
		if(caloriesLogged != null) {
			Integer previousCalorieFrequency = info.calorieToFrequencyMap.get(caloriesLogged);
			if(previousCalorieFrequency == null) {
				previousCalorieFrequency = 0;
			}
			info.calorieToFrequencyMap.put(caloriesLogged, previousCalorieFrequency + 1);
		}
	}

	/**
	 * Per unit name: the total times logged, and a histogram from calorie amount to the times that
	 * amount was logged.
	 */
	private static class UnitInfo {
		public int frequency = 0;
		public Map<Integer, Integer> calorieToFrequencyMap = new HashMap<Integer, Integer>();
	}
}
