/*
 * Carries one food's display data and derives a default amount-1.0 unit from its easy or precise
 * unit lists.
 */
package com.solveren.model.fooddatabase

import com.solveren.food.FoodType
import org.json.JSONObject
import java.util.UUID

class DisplayableFood(
    val uuid: UUID?,
    val name: String,
    val color: FoodType,
    val categoryUuid: UUID?,
    val categoryCode: String?,
    val categoryName: String?,
    val easyUnits: List<DisplayableFoodUnit>,
    val preciseUnits: List<PreciseUnit>,
    val nutritionalData: JSONObject?,
    val isHighProtein: Boolean?,
    val isVerified: Boolean?
) {

    val defaultFoodUnitWithAmount: FoodUnitWithAmount
        get() {
            if (easyUnits.isNotEmpty()) {
                // A single easy unit gives index 0; two or more pick the second, so a list of
                // three yields index 1.
                val defaultFoodUnitIndex = if (easyUnits.size == 1) 0 else 1
                return FoodUnitWithAmount(1.0).setEasyUnit(easyUnits[defaultFoodUnitIndex])!!
            }

            // Reached only with no easy units; first() throws if preciseUnits is empty too.
            return FoodUnitWithAmount(1.0).setPreciseUnit(preciseUnits.first())!!
        }
}
