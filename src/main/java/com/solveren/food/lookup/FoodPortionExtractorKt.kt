/*
 * Holds shared constants, including the placeholder key that marks a servings portion.
 */
@file:JvmName("FoodPortionExtractorKt")

package com.solveren.food.lookup

private const val TAG = "PortionCalories"
const val SERVING_TEMPLATE: String = "\$SERVINGS"
