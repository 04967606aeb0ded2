/*
 * Reports whether a RawFoodUnits holds any unit data.
 */
@file:JvmName("RawFoodUnitsKt")

package com.solveren.food

/**
 * Either calorie density alone suffices, while empty or blank JSON strings count as absent.
 */
inline val RawFoodUnits.hasPreciseUnitsDefinitions: Boolean
    get() = caloriesPerGram != null ||
            caloriesPerMilliliter != null ||
            !standardUnitIncludesJson.isNullOrBlank() ||
            !standardUnitExcludesJson.isNullOrBlank() ||
            !easyUnitsJson.isNullOrBlank() ||
            !customUnitsJson.isNullOrBlank()
