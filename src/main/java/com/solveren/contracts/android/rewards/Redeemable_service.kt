/*
 * Holds the decoding, merging and null-defaulting logic that the request and response message
 * classes call from their decodeWith and plus overrides. Decoding walks the wire fields through
 * readMessage and picks out field 1. Every other field number ends up in the returned
 * unknown-field map. Merging combines the two messages' unknown fields, and for the response it
 * also joins the redeemables lists.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun RedeemablesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): RedeemablesRequestProto {
    // Stays an empty string when field 1 never appears, which matches the proto3 default.
    var accessCode: String = ""

    val unknownFields = u.readMessage(RedeemablesRequestProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 occurs more than once, the last value overwrites the earlier ones.
            1 -> accessCode = fieldValue as String
        }
    }

    return RedeemablesRequestProto(accessCode, unknownFields)
}

/**
 * copy is called on the incoming message, so its accessCode wins. In the map sum, an unknown field
 * number present in both messages keeps the incoming entry.
 */
internal fun RedeemablesRequestProto.protoMergeImpl(plus: Message?): RedeemablesRequestProto = (plus as? RedeemablesRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The two distinct JsName values keep these same-named orDefault overloads apart when exported to
 * JavaScript.
 */
@JsName("orDefaultRequestProto")
@Export
public fun RedeemablesRequestProto?.orDefault(): RedeemablesRequestProto = this ?: RedeemablesRequestProto.defaultInstance

@JsName("orDefaultResponseProto")
@Export
public fun RedeemableResponseProto?.orDefault(): RedeemableResponseProto = this ?: RedeemableResponseProto.defaultInstance

internal fun RedeemableResponseProto.Companion.decodeWithImpl(u: MessageDecoder): RedeemableResponseProto {
    // Stays null until the first field-1 value arrives, so a response without redeemables never
    // creates a builder.
    var redeemables: ListWithSize.Builder<RedeemableProto>? = null

    val unknownFields = u.readMessage(RedeemableResponseProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each field-1 value adds its sequence to the builder, so entries build up in wire
            // order.
            1 -> redeemables = (redeemables ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<RedeemableProto> }
        }
    }

    return RedeemableResponseProto(ListWithSize.Builder.fixed(redeemables), unknownFields)
}

/**
 * The incoming list is appended after this one. For example, merging a 2-item response with a
 * 3-item one gives 5 items, with the original 2 first.
 */
internal fun RedeemableResponseProto.protoMergeImpl(plus: Message?): RedeemableResponseProto = (plus as? RedeemableResponseProto)?.let {
    it.copy(
        redeemables = redeemables + plus.redeemables,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
