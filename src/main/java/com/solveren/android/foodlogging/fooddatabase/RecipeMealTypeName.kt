/*
 * Maps meal type names to distinct bit flags so that several meal types fit in one Int bitmap.
 * Unknown names resolve to INVALID_MEAL_TYPE, whose zero bit matches every bitmap.
 */
package com.solveren.android.foodlogging.fooddatabase

enum class RecipeMealTypeName(val mealTypeName: String, val bit: Int) {
    INVALID_MEAL_TYPE("invalid", 0),
    BREAKFAST("Breakfast", 1 shl 0),
    LUNCH("Lunch", 1 shl 1),
    DINNER("Dinner", 1 shl 2),
    SNACK("Snack", 1 shl 3);

    fun bitMapHasBit(bitmap: Int) = (bit and bitmap) == bit

    companion object {
        @JvmStatic
        fun fromMealTypeName(name: String): RecipeMealTypeName {
            return values().find { it.mealTypeName == name } ?: INVALID_MEAL_TYPE
        }
    }
}
