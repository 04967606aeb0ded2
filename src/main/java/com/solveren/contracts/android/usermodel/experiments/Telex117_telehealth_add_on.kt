/*
 * Adds a default fallback for null, merging and decoding for Telex117TelehealthAddOnProto.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForTelex117TelehealthAddOnProto")
public fun Telex117TelehealthAddOnProto?.orDefault(): Telex117TelehealthAddOnProto = this ?: Telex117TelehealthAddOnProto.defaultInstance

/**
 * A null or differently typed plus returns this unchanged. Otherwise a non-null name from plus
 * wins, so "a" merged with an unset other keeps "a", and plus's unknown fields replace ours on
 * matching numbers.
 */
internal fun Telex117TelehealthAddOnProto.protoMergeImpl(plus: Message?): Telex117TelehealthAddOnProto = (plus as? Telex117TelehealthAddOnProto)?.let {
    it.copy(
        addOnName = it.addOnName ?: addOnName,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun Telex117TelehealthAddOnProto.Companion.decodeWithImpl(u: MessageDecoder): Telex117TelehealthAddOnProto {
    var addOnName: String? = null

    val unknownFields = u.readMessage(this) { tag, fieldValue ->
        when (tag) {
            // If field 1 appears more than once, the last value read wins.
            1 -> addOnName = fieldValue as String
        }
    }

    return Telex117TelehealthAddOnProto(
        addOnName = addOnName,
        unknownFields = unknownFields
    )
}
