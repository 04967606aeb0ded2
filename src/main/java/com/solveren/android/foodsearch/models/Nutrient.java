/*
 * Eleven tracked nutrients, each carrying a camel-case name; FoodUnit converts them by constant
 * name, not by nutrientName.
 */
package com.solveren.android.foodsearch.models;

public enum Nutrient {

	CALCIUM ("calcium"),
	CARBOHYDRATE ("carbohydrate"),
	CHOLESTEROL ("cholesterol"),
	FIBER ("fiber"),
	POTASSIUM ("potassium"),
	PROTEIN ("protein"),
	SATURATED_FAT ("saturatedFat"),
	SODIUM ("sodium"),
	SUGARS ("sugars"),
	TOTAL_FAT ("totalFat"),
	TRANS_FAT ("transFat");

	public final String nutrientName;

	private Nutrient(String nutrientName) {
		this.nutrientName = nutrientName;
	}
}
