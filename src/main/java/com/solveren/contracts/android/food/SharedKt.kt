/*
 * Provides generated helpers for two food messages: orDefault swaps null for the default instance,
 * decodeWithImpl builds a message from a decoder, and protoMergeImpl combines two messages. The
 * JvmName annotation exposes these top-level functions to Java as the class SharedKt.
 */
@file:JvmName("SharedKt")

package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultFoodEnumsProto")
public fun FoodEnumsProto?.orDefault(): FoodEnumsProto = this ?: FoodEnumsProto.defaultInstance

internal fun FoodEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): FoodEnumsProto {
    // This message declares no fields, so the callback ignores every value and all input ends up
    // in unknownFields.
    return FoodEnumsProto(
            unknownFields = u.readMessage(this) { _, _ -> }
    )
}

/**
 * it is plus, so the result copies plus; unknown fields are joined, and plus wins when a key
 * appears in both.
 */
internal fun FoodEnumsProto.protoMergeImpl(plus: Message?): FoodEnumsProto = (plus as? FoodEnumsProto)?.let {
    it.copy(
            unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultMealLoggingOptionCardTagProto")
public fun MealLoggingOptionCardTagProto?.orDefault(): MealLoggingOptionCardTagProto = this ?: MealLoggingOptionCardTagProto.defaultInstance

internal fun MealLoggingOptionCardTagProto.Companion.decodeWithImpl(u: MessageDecoder): MealLoggingOptionCardTagProto {
    var value: MealLoggingOptionCardTagProto.Value? = null

    // Fields must be read before the message is built so that value is filled in.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                    // If field 1 appears more than once, the last value read is the one kept.
                    1 -> value = fieldValue as MealLoggingOptionCardTagProto.Value
            }
        }

    return MealLoggingOptionCardTagProto(
        value = value,
            unknownFields = unknownFields
    )
}

internal fun MealLoggingOptionCardTagProto.protoMergeImpl(plus: Message?): MealLoggingOptionCardTagProto =
    (plus as? MealLoggingOptionCardTagProto)?.let {
    it.copy(
            value = plus.value ?: value,

            unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
