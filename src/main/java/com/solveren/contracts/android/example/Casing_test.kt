/*
 * Decodes and merges CasingTestProto values, and gives null-tolerant access to its shared default.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

// Functions for com.solveren.contracts.android.example.CasingTestProto
internal fun CasingTestProto.Companion.decodeWithImpl(u: MessageDecoder): CasingTestProto {
    var mixedCase = 0

    // Each field that is read reaches this callback, and number 1 overwrites mixedCase, so a
    // repeated field keeps its last value and an absent one leaves 0; the map readMessage returns
    // becomes unknownFields.
    val unknownFields = u.readMessage(this) { fieldNum, _fieldValue: Any ->
        when (fieldNum) {
            1 -> mixedCase = _fieldValue as Int
        }
    }

    return CasingTestProto(mixedCase, unknownFields)
}

@Export
@JsName("orDefaultCasingTestProto")
fun CasingTestProto?.orDefault(): CasingTestProto =
    this ?: CasingTestProto.defaultInstance

internal fun CasingTestProto.protoMergeImpl(plus: pbandk.Message?): CasingTestProto {
    val messagePlus = plus as? CasingTestProto
    // The other message's mixedCase always wins, even when it is 0, so 5 plus 0 gives 0; on a
    // duplicate unknown-field number, the other message's entry replaces this one's.
    return if (messagePlus == null) this else copy(
        mixedCase = messagePlus.mixedCase,
        unknownFields = unknownFields + messagePlus.unknownFields
    )
}
