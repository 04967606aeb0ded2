/*
 * Wraps a database food so it can be logged. Each property reads through to the wrapped
 * DisplayableFood on every access. Logging forwards its color, category code, master UUID and
 * nutritional data to FoodLoggingController.
 */
package com.solveren.foodlogging.refactor.loggablefood

import android.content.Context
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.food.FoodType
import com.solveren.foodlogging.FoodLoggingController
import com.solveren.foodlogging.LoggableFood
import com.solveren.model.fooddatabase.DisplayableFood
import com.solveren.model.fooddatabase.DisplayableFoodUnit
import com.solveren.model.fooddatabase.PreciseUnit

class MasterLoggableFood(
	source: FoodLoggingSource,
	private val food: DisplayableFood
) : LoggableFood(source) {

	override val foodColor: FoodType
		get() = food.color
	override val name: String
		get() = food.name
	override val preciseUnits: List<PreciseUnit>
		get() = food.preciseUnits
	override val easyUnits: List<DisplayableFoodUnit>
		get() = food.easyUnits

	override fun log(
		context: Context?,
		foodLoggingController: FoodLoggingController?,
		calories: Int,
		servingAmount: Double?,
		extraDataMap: MutableMap<String, String>?) {
		extraDataMap?.put("name", name)
		// Mirrors the custom case in reverse: the master UUID and category code are set, and the
		// custom UUID is null. When a map is given, the name is added to the extras first.
		foodLoggingController?.logFoodFromMasterOrCustomFood(
			foodColor,
			food.categoryCode,
			source.masterFoodUuid,
			null,
			calories,
			servingAmount,
			extraDataMap,
			food.nutritionalData)
	}
}
