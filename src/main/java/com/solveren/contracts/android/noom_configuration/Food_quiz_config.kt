/*
 * Supplies decoding, null-defaulting and merging for FoodQuizConfigProto, whose only known field
 * is the repeated food quiz item list at number 1. Decoding collects the items while the reader
 * walks the message, and merging appends another config's items after this one's.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

internal fun FoodQuizConfigProto.Companion.decodeWithImpl(u: MessageDecoder): FoodQuizConfigProto {
    var _foodQuizItems: ListWithSize.Builder<com.solveren.contracts.android.food.FoodQuizItemProto>? = null

    val _unknownFields: Map<Int, UnknownField> = u.readMessage(FoodQuizConfigProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 can arrive in several chunks, so each chunk is appended to one builder that
            // is created the first time the field appears. For example, chunks of 2 and 3 items
            // give 5 items in wire order.
            1 -> _foodQuizItems = (_foodQuizItems ?: ListWithSize.Builder()).apply { this += (fieldValue as kotlin.sequences.Sequence<com.solveren.contracts.android.food.FoodQuizItemProto>) }
            else -> Unit // Ignore unknown fields
        }
    }

    return FoodQuizConfigProto(
        foodQuizItems = ListWithSize.Builder.fixed(_foodQuizItems)
        , unknownFields = _unknownFields
    )
}

@JsName("orDefaultFoodQuizConfigProto")
@Export
fun FoodQuizConfigProto?.orDefault() = this ?: FoodQuizConfigProto.defaultInstance

/**
 * A null or non-FoodQuizConfigProto argument returns this unchanged. When both messages have an
 * unknown field with the same number, Map plus keeps the argument's entry.
 */
internal fun FoodQuizConfigProto.protoMergeImpl(plus: Message?): FoodQuizConfigProto = (plus as? FoodQuizConfigProto)?.let {
    it.copy(
        foodQuizItems = foodQuizItems + ((plus as FoodQuizConfigProto).foodQuizItems),
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
