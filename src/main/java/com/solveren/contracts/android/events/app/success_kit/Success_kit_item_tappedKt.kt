@file:JvmName("Success_kit_item_tappedKt")

package com.solveren.contracts.android.events.app.success_kit

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// Copies the other message with the unknown fields of both combined
internal fun SuccessKitItemTappedProto.protoMergeImpl(plus: Message?): SuccessKitItemTappedProto
    = (plus as? SuccessKitItemTappedProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun SuccessKitItemTappedProto.Companion.decodeWithImpl(u: MessageDecoder): SuccessKitItemTappedProto {
    // Stays empty when field 1 is absent from the input.
    var identifier = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 appears more than once, the last value read is kept.
            1 -> identifier = _fieldValue as String
            else -> Unit
        }
    }
    return SuccessKitItemTappedProto(
        analyticsTag = identifier,
        unknownFields = unknownFields
    )
}

/**
 * Returns this message, or the default instance when it is null.
 */
@Export
@JsName("orDefaultSuccess_kit_item_tappedProto")
public fun SuccessKitItemTappedProto?.orDefault(): SuccessKitItemTappedProto =
    this ?: SuccessKitItemTappedProto.defaultInstance
