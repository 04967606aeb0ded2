/*
 * Provides decode, merge and null-default helpers for `MealSlotsProto`, placed in a JVM class
 * named `Meal_slotsKt`.
 */
@file:JvmName("Meal_slotsKt")

package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.JsName

internal fun MealSlotsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealSlotsProto {
    // There are no known fields, so the callback does nothing and `readMessage` returns only the
    // collected unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> Unit }

    return MealSlotsProto(
        unknownFields = unknownFields
    )
}

/**
 * If a key appears in both maps, the entry from `plus` wins; a null or foreign message returns
 * `this` unchanged.
 */
internal fun MealSlotsProto.protoMergeImpl(plus: pbandk.Message?): MealSlotsProto = (plus as? MealSlotsProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

@Export
@JsName("orDefaultForMealSlotsProto")
fun MealSlotsProto?.orDefault(): MealSlotsProto = this ?: MealSlotsProto.defaultInstance
