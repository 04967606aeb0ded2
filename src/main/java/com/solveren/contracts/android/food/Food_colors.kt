/*
 * Supplies decoding, null-defaulting and merging for two messages with no declared fields, so
 * unknown fields are all that each instance carries.
 */
package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// region FoodColorProto

internal fun FoodColorProto.Companion.decodeWithImpl(u: MessageDecoder): FoodColorProto {
    // The callback ignores every field, and the message keeps only the map that readMessage
    // returns.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return FoodColorProto(unknownFields)
}

@Export @JsName("orDefaultFoodColor")
fun FoodColorProto?.orDefault(): FoodColorProto = this ?: FoodColorProto.defaultInstance

/**
 * Merging only joins the two unknown-field maps, and plus's entries win on duplicate keys. A null
 * argument or a different message type returns the receiver.
 */
internal fun FoodColorProto.protoMergeImpl(plus: Message?): FoodColorProto = (plus as? FoodColorProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

// endregion

// region FoodColorSystemProto

internal fun FoodColorSystemProto.Companion.decodeWithImpl(u: MessageDecoder): FoodColorSystemProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return FoodColorSystemProto(unknownFields)
}

@Export @JsName("orDefaultFoodColorSystem")
fun FoodColorSystemProto?.orDefault(): FoodColorSystemProto = this ?: FoodColorSystemProto.defaultInstance

internal fun FoodColorSystemProto.protoMergeImpl(plus: Message?): FoodColorSystemProto =
    (plus as? FoodColorSystemProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

// endregion
