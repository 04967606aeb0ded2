/*
 * Holds a food name and the Food list the change-ingredient sheet shows.
 */
package com.solveren.foodlogging.ai.voice.ui

import com.solveren.model.fooddatabase.Food

data class ChangeIngredientPageView(
	val foodName: String,
	val items: List<Food>
)
