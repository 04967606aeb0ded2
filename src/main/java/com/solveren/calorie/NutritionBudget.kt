/*
 * Models each nutrient's budget as a sealed family, so a `when` over NutritionBudget must cover
 * every variant. Every variant exposes a current value and an IntRange. Only CalorieBudget adds a
 * total, a manual-adjustment flag, a Type and a Purpose.
 */
package com.solveren.calorie

sealed interface NutritionBudget {
    val currentValue: Int
    val valueRange: IntRange

    data class CalorieBudget(
        override val currentValue: Int,
        override val valueRange: IntRange,
        val totalBudget: Int,
        val hasManualAdjustment: Boolean,
        val type: Type,
        val purpose: Purpose,
    ) : NutritionBudget {
        /**
         * Adding a constant to Type or Purpose breaks exhaustive `when` expressions over that enum
         * until they handle the new case.
         */
        enum class Type {
            TargetRange,
            Zoned,
        }

        enum class Purpose {
            WeightLoss,
            WeightMaintenance,
        }
    }

    data class CarbohydratesBudget(
        override val currentValue: Int,
        override val valueRange: IntRange,
    ) : NutritionBudget

    data class FiberBudget(
        override val currentValue: Int,
        override val valueRange: IntRange,
    ) : NutritionBudget

    data class SodiumBudget(
        override val currentValue: Int,
        override val valueRange: IntRange,
    ) : NutritionBudget

    data class PotassiumBudget(
        override val currentValue: Int,
        override val valueRange: IntRange,
    ) : NutritionBudget
}
