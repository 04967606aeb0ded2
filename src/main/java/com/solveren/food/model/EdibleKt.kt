/*
 * Converts an edible and its portion into proto messages for the contracts layer.
 */
package com.solveren.food.model

import com.solveren.contracts.android.food.EdibleProto
import com.solveren.contracts.android.food.EdibleWithPortionProto
import com.solveren.contracts.android.food.PortionProto
import com.solveren.model.fooddatabase.Food

/**
 * Only food and portion are sent, so alternatives and entry are dropped. The food uuid appears
 * both here and in the nested food proto.
 */
fun Edible.toProto() =
    EdibleWithPortionProto(
        edible = food.toProto(),
        portion = portion.toProto(),
        uuid = food.uuid.toString()

    )

/**
 * Calories come from calling totalCalories() on the portion at conversion time.
 */
fun EdiblePortion.toProto() =
    PortionProto(
        unitName = unitName,
        quantity = quantity,
        totalCalories = totalCalories()
    )

private fun Food.toProto() =
    EdibleProto(
        name = name,
        uuid = uuid.toString()
    )
