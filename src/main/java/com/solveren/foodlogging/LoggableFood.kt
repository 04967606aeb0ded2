/*
 * Base for a food that can be logged or edited with a chosen unit. Subclasses supply the units,
 * name, color and nutrition data, and implement log; logWithUnit and updateWithUnit take a
 * FoodUnitWithAmount, build an extra-data map through getLoggingExtraDataMapWithUnit and pass its
 * calories and amount on to log or update. A new log passes a null rowId, so the logging source is
 * copied into the map; an edit passes the entry's rowId.
 */
package com.solveren.foodlogging

import android.content.Context
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.FoodType
import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.model.fooddatabase.DisplayableFoodUnit
import com.solveren.model.fooddatabase.FoodUnitWithAmount
import com.solveren.model.fooddatabase.PreciseUnit
import com.solveren.model.fooddatabase.StandardUnit
import org.json.JSONObject

abstract class LoggableFood(
    val source: FoodLoggingSource,
) {
    abstract val easyUnits: List<DisplayableFoodUnit>

    /**
     * May be null, for example for a recipe.
     */
    abstract val foodColor: FoodType?

    abstract val name: String

    /**
     * Null unless a subclass overrides it; update hands it to updateNutritionBreakdown.
     */
    open val nutritionalData: JSONObject?
        get() = null

    abstract val preciseUnits: List<PreciseUnit>

    /**
     * The map holds unitType "easy" or "precise" and the unit's name; a precise unit also adds its
     * original standard unit's name when that is set.
     */
    fun getLoggingExtraDataMapWithUnit(foodUnitWithAmount: FoodUnitWithAmount, rowId: Long?): MutableMap<String, String> {
        // hasEasyUnit tells which of the two units is set; the other one is null.
        if (foodUnitWithAmount.hasEasyUnit()) {
            return loggingExtraDataMap("easy", foodUnitWithAmount.easyUnit!!.name, null, source, rowId)
        }
        val preciseUnit = foodUnitWithAmount.preciseUnit!!
        return loggingExtraDataMap("precise", preciseUnit.name, preciseUnit.originalStandardUnit, source, rowId)
    }

    /**
     * logWithUnit always passes a non-null extra-data map built from the chosen unit.
     */
    protected abstract fun log(
        context: Context?,
        foodLoggingController: FoodLoggingController?,
        calories: Int,
        servingAmount: Double?,
        extraDataMap: MutableMap<String, String>?,
    )

    fun logWithUnit(context: Context?, foodLoggingController: FoodLoggingController?, foodUnitWithAmount: FoodUnitWithAmount) {
        log(
            context,
            foodLoggingController,
            foodUnitWithAmount.calories,
            foodUnitWithAmount.amount,
            getLoggingExtraDataMapWithUnit(foodUnitWithAmount, null),
        )
    }

    /**
     * Both editingFoodEntry and foodLoggingController must be non-null, or the !! throws.
     * Calories, servings and extra data are set on the entry before updateNutritionBreakdown reads
     * extraDataMap, and only then is the entry handed to updateFoodEntry.
     */
    protected open fun update(
        editingFoodEntry: FoodEntry?,
        foodLoggingController: FoodLoggingController?,
        calories: Int,
        servingAmount: Double?,
        extraDataMap: MutableMap<String, String>?,
        recipe: Recipe?,
    ) {
        val foodEntry = editingFoodEntry!!
        foodEntry.setCalories(calories)
        foodEntry.setServings(servingAmount)
        foodEntry.updateExtraDataJson(extraDataMap)
        foodEntry.updateNutritionBreakdown(nutritionalData, extraDataMap, foodEntry.customFoodUuid != null)
        foodLoggingController!!.updateFoodEntry(foodEntry)
    }

    fun updateWithUnit(foodEntry: FoodEntry, foodLoggingController: FoodLoggingController?, foodUnitWithAmount: FoodUnitWithAmount) {
        // Passing the entry's rowId keeps the source fields out of the map whenever that rowId is
        // non-null.
        val extraData = getLoggingExtraDataMapWithUnit(foodUnitWithAmount, foodEntry.rowId)
        update(foodEntry, foodLoggingController, foodUnitWithAmount.calories, foodUnitWithAmount.amount, extraData, null)
    }

    private companion object {
        fun loggingExtraDataMap(
            unitType: String,
            unitName: String,
            originalStandardUnit: StandardUnit?,
            source: FoodLoggingSource,
            rowId: Long?,
        ): MutableMap<String, String> {
            val map = mutableMapOf("unitType" to unitType, "unitName" to unitName)
            if (originalStandardUnit != null) {
                map["standardUnit"] = originalStandardUnit.name
            }
            // For example, a new log with a null rowId gets the source fields, while an edit of
            // the entry with rowId 42 does not.
            if (rowId == null) {
                source.copyToFoodEntryExtraDataMap(map)
            }
            return map
        }
    }
}
