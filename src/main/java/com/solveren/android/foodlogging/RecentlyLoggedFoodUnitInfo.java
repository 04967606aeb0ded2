/*
 * Counts how often each unit name, and each calorie value within a unit, has been logged. It keeps
 * one set of counts for all time slots together and another for each time slot.
 * updateWithLoggedItem adds one logged item to both sets. The getters answer "most used" by taking
 * the minimum under comparators that put the highest count first. Empty or absent data gives null
 * for names and calories, and 0 for frequencies.
 */
package com.solveren.android.foodlogging;

import com.solveren.model.fooddatabase.TimeSlot;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public class RecentlyLoggedFoodUnitInfo
{
	/**
	 * Orders unit entries by descending frequency, so Collections.min returns the most used unit.
	 * Equal counts fall back to the unit name's natural order. For example, {cup:3, oz:3, g:1}
	 * yields "cup".
	 */
	private static final Comparator<Entry<String, UnitInfo>> MOST_USED_UNIT_COMPARATOR =
			new Comparator<Entry<String, UnitInfo>>(){
				public int compare(Entry<String, UnitInfo> lhs, Entry<String, UnitInfo> rhs) {
					//Greater frequency => lesser value in the comparor's return, so need to apply -1 to that.
					int result = -(lhs.getValue().frequency - rhs.getValue().frequency);
					if (result == 0)
					{
						result = lhs.getKey().compareTo(rhs.getKey());
					}
					return result;
				}};

	/**
	 * Does the same for calorie values keyed by how often each was logged. For example, {120:2,
	 * 90:2, 200:1} yields 90, the smaller key among the tied counts.
	 */
	private static final Comparator<Entry<Integer, Integer>> MOST_USED_CALORIES_COMPARATOR =
			new Comparator<Entry<Integer, Integer>>(){
				public int compare(Entry<Integer, Integer> lhs, Entry<Integer, Integer> rhs) {
					//Greater frequency => lesser value in the comparor's return, so need to apply -1 to that.
					int result = -(lhs.getValue() - rhs.getValue());
					if (result == 0)
					{
						result = lhs.getKey().compareTo(rhs.getKey());
					}
					return result;
				}};

	/**
	 * frequency counts every logged item with this unit, including items with null calories.
	 * calorieToFrequencyMap counts only items that carried calories.
	 */
	private static class UnitInfo
	{
		public int frequency = 0;
		public Map<Integer,Integer> calorieToFrequencyMap = new HashMap<Integer, Integer>();
	}

	private Map<String, UnitInfo> overallUnitNameToInfoMap = new HashMap<String, UnitInfo>();
	/**
	 * An EnumMap keyed by TimeSlot. A slot's inner map is created only the first time an item is
	 * logged in that slot.
	 */
	private Map<TimeSlot, Map<String, UnitInfo>> timeSlotToUnitInfoMap = new EnumMap<TimeSlot, Map<String, UnitInfo>>(TimeSlot.class);
	
	private int getFrequencyForUnitNameFromMap(Map<String, UnitInfo> map, String unitName)
	{
		if (map.isEmpty())
		{
			return 0;
		}
		else
		{
			UnitInfo unitInfo = map.get(unitName);
			return unitInfo != null ? unitInfo.frequency : 0;
		}
	}

	private String getMostFrequencyUsedUnitNameFromMap(Map<String, UnitInfo> map)
	{
		if (map.isEmpty())
		{
			return null;
		}
		else
		{
			return Collections.min(map.entrySet(), MOST_USED_UNIT_COMPARATOR).getKey();
		}
	}
	
	private void updateUnitInfoMap(Map<String, UnitInfo> map, String unitName, Integer calories)
	{
		UnitInfo unitInfo = map.get(unitName);
		if (unitInfo == null)
		{
			unitInfo = new UnitInfo();
			map.put(unitName, unitInfo);
		}
		// The unit's count goes up even when calories is null. Because of this, a unit can be the
		// most used name while getMostFrequentlyUsedCalories returns null for it.
		unitInfo.frequency++;

		if (calories != null)
		{
			Integer caloriesFrequency = unitInfo.calorieToFrequencyMap.get(calories);
			if (caloriesFrequency == null)
			{
				caloriesFrequency = Integer.valueOf(0);
			}
			// Stores count + 1 for this calorie value, starting from 0 the first time the value is
			// seen.
			unitInfo.calorieToFrequencyMap.put(calories, Integer.valueOf(caloriesFrequency.intValue() + 1));
		}
	}

	public Integer getMostFrequentlyUsedCalories(String unitName)
	{
		return getMostFrequentlyUsedCalories(overallUnitNameToInfoMap, unitName);
	}

	public Integer getMostFrequentlyUsedCalories(TimeSlot timeSlot, String unitName)
	{
		Map<String, UnitInfo> timeSlotNameToUnitInfoMap = timeSlotToUnitInfoMap.get(timeSlot);
		// A slot with nothing logged returns null instead of searching an empty map.
		if (timeSlotNameToUnitInfoMap == null || timeSlotNameToUnitInfoMap.isEmpty())
		{
			return null;
		}
		else
		{
			return getMostFrequentlyUsedCalories(timeSlotNameToUnitInfoMap, unitName);
		}
	}

	public Integer getMostFrequentlyUsedCalories(Map<String, UnitInfo> map, String unitName)
	{
		UnitInfo unitInfo = map.get(unitName);
		// Returns null when the unit was never logged or was only ever logged without calories.
		if (unitInfo != null && !unitInfo.calorieToFrequencyMap.isEmpty())
		{
			return Collections.min(unitInfo.calorieToFrequencyMap.entrySet(),
					MOST_USED_CALORIES_COMPARATOR).getKey();
		}
		else
		{
			return null;
		}
	}

	public String getMostFrequentlyUsedUnitName()
	{
		return getMostFrequencyUsedUnitNameFromMap(overallUnitNameToInfoMap);
	}

	public String getMostFrequentlyUsedUnitName(TimeSlot timeSlot)
	{
		Map<String, UnitInfo> timeSlotNameToUnitInfoMap =
				timeSlotToUnitInfoMap.get(timeSlot);
		if (timeSlotNameToUnitInfoMap == null || timeSlotNameToUnitInfoMap.isEmpty())
		{
			return null;
		}
		else
		{
			return getMostFrequencyUsedUnitNameFromMap(timeSlotNameToUnitInfoMap);
		}
	}

	public int getUnitNameFrequency(String unitName) {
		return getFrequencyForUnitNameFromMap(overallUnitNameToInfoMap, unitName);
	}

	public int getUnitNameFrequency(String unitName, TimeSlot timeSlot) {
		Map<String, UnitInfo> timeSlotNameToUnitInfoMap = timeSlotToUnitInfoMap.get(timeSlot);
		if (timeSlotNameToUnitInfoMap == null || timeSlotNameToUnitInfoMap.isEmpty()) {
			return 0;
		} else {
			return getFrequencyForUnitNameFromMap(timeSlotNameToUnitInfoMap, unitName);
		}
	}

	/**
	 * Each item is counted twice: once in its slot's map and once in the overall map. For example,
	 * logging (BREAKFAST, "cup", 100) twice and then (LUNCH, "cup", null) gives overall cup
	 * frequency 3 with calories {100:2}, and breakfast cup frequency 2.
	 */
	public void updateWithLoggedItem(TimeSlot timeSlot, String unitName, Integer calories)
	{
		Map<String, UnitInfo> timeSlotNameToUnitInfoMap =
				timeSlotToUnitInfoMap.get(timeSlot);
		if (timeSlotNameToUnitInfoMap == null)
		{
			timeSlotNameToUnitInfoMap = new HashMap<String, UnitInfo>();
			timeSlotToUnitInfoMap.put(timeSlot, timeSlotNameToUnitInfoMap);
		}

		updateUnitInfoMap(timeSlotNameToUnitInfoMap, unitName, calories);
		updateUnitInfoMap(overallUnitNameToInfoMap, unitName, calories);
	}
}
