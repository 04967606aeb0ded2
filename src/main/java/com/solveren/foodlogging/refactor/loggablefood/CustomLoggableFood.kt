/*
 * Adapts a user-defined food to the LoggableFood contract. Name, precise units, color and optional
 * details come in through the constructor. Logging hands them to FoodLoggingController as an entry
 * keyed by the source's custom food UUID.
 */
package com.solveren.foodlogging.refactor.loggablefood

import android.content.Context
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.datasync.model.foodlogging.CustomFoodDetails
import com.solveren.food.FoodType
import com.solveren.foodlogging.FoodLoggingController
import com.solveren.foodlogging.LoggableFood
import com.solveren.foodlogging.refactor.convertToNutritionalData
import com.solveren.model.fooddatabase.DisplayableFoodUnit
import com.solveren.model.fooddatabase.PreciseUnit
import org.json.JSONObject

class CustomLoggableFood(
	source: FoodLoggingSource,
	override val name: String,
	override val preciseUnits: List<PreciseUnit>,
	private val customFoodColor: FoodType?,
	private val customFoodDetails: CustomFoodDetails?
) : LoggableFood(source) {

	/**
	 * Custom foods offer no easy units, only the precise units passed in.
	 */
	override val easyUnits: List<DisplayableFoodUnit> = emptyList()
	override val foodColor: FoodType?
		get() = customFoodColor

	/**
	 * Rebuilt from customFoodDetails on every read, and null when no details were given.
	 */
	override val nutritionalData: JSONObject?
		get() = customFoodDetails?.let{it.convertToNutritionalData()}

	override fun log(
		context: Context?,
		foodLoggingController: FoodLoggingController?,
		calories: Int,
		servingAmount: Double?,
		extraDataMap: MutableMap<String, String>? ) {
		extraDataMap?.put("name", name)
		// Category code and master UUID are passed as null, and the custom UUID fills the fourth
		// slot. If extraDataMap is null, the name is not recorded and null is passed on.
		foodLoggingController?.logFoodFromMasterOrCustomFood(
			customFoodColor,
			null,
			null,
			source.customFoodUuid,
			calories,
			servingAmount,
			extraDataMap,
			nutritionalData
		)
	}
}
