/*
 * Maps a calorie count to one of six display zones and rounds calorie counts down to coarse steps
 * for display. Each zone pairs a lower calorie bound with a drawable and a text color. Zones are
 * kept in ascending bound order, which the lookup relies on.
 */
package com.solveren.android.exerciselogging.utils;

import android.graphics.Color;

import java.util.ArrayList;

public class CalorieZones {

	public static class CalorieZone {
		private final int lowerBoundLimit;
		private final int drawableResourceId;
		private final int textColor;

		public CalorieZone(int lowerBoundLimit, int drawableResourceId,
				int textColor) {
			this.lowerBoundLimit = lowerBoundLimit;
			this.drawableResourceId = drawableResourceId;
			this.textColor = textColor;
		}

		static int getLowerBoundLimit(CalorieZone z) {
			return z.lowerBoundLimit;
		}

		public int getDrawableResId() {
			return drawableResourceId;
		}

		public int getTextColor() {
			return textColor;
		}
	}

	private ArrayList<CalorieZone> zones;

	/**
	 * Bounds are 0, 300, 600, 1000, 1500 and 2000; only the top zone uses the darker text color.
	 */
	public CalorieZones(int zone0DrawableId, int zone1DrawableId, int zone2DrawableId,
						int zone3DrawableId, int zone4DrawableId, int zone5DrawableId) {
		super();

		this.zones = new ArrayList<CalorieZone>();
		zones.add(new CalorieZone(0, zone0DrawableId, Color.WHITE));
		zones.add(new CalorieZone(300, zone1DrawableId, Color.WHITE));
		zones.add(new CalorieZone(600, zone2DrawableId, Color.WHITE));
		zones.add(new CalorieZone(1000, zone3DrawableId, Color.WHITE));
		zones.add(new CalorieZone(1500, zone4DrawableId, Color.WHITE));
		zones.add(new CalorieZone(2000, zone5DrawableId, COLOR_GOLDENBROWN));
	}

	// #4f3514
	private final static int COLOR_GOLDENBROWN = 0xFF4F3514;

	/**
	 * Scans neighboring pairs for lowerBound[i-1] <= count < lowerBound[i]. For example, 750 falls
	 * between 600 and 1000 and gets the zone2 entry, while 2000 and above reach the final return.
	 */
	public CalorieZone getZoneFromCalorieCount(int calorieCount) {
		for (int i = 1; i < zones.size(); i++) {
			int greaterThanZoneLimit = CalorieZone.getLowerBoundLimit(zones
					.get(i - 1));
			int lessThanZoneLimit = CalorieZone.getLowerBoundLimit(zones.get(i));
			if (greaterThanZoneLimit <= calorieCount
					&& calorieCount < lessThanZoneLimit) {
				return zones.get(i - 1);
			}
		}
		return zones.get(zones.size() - 1);
	}

	/**
	 * Step size grows with magnitude: 87 becomes 80, 1437 becomes 1400 and 2740 becomes 2500.
	 */
	public static int floorCaloriesBasedOnRange(int calories){
		if (calories<100){
			return floorToMultipleOf(calories,10);
		} else if (calories<2000){
			return floorToMultipleOf(calories,100);
		} else {
			return floorToMultipleOf(calories, 500);
		}
	}

	public static int floorToMultipleOf(int val, int base){
		float div = (float)val/base;
		double floorVal = Math.floor(div);
		return (int)(floorVal*base);
	}

}
