/*
 * Merges, null-defaults and decodes two message types: merge functions combine the receiver with
 * another message, and decode functions collect field values from a MessageDecoder callback into a
 * new instance.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.FieldMask

/**
 * Scalar fields come wholly from plus and only unknown fields are combined; any other argument,
 * including null, returns the receiver unchanged.
 */
internal fun FieldMaskTestProto.protoMergeImpl(plus: Message?): FieldMaskTestProto = when(plus) {
    is FieldMaskTestProto -> plus.copy(unknownFields = this.unknownFields + plus.unknownFields)
    else -> this
}

internal fun MessageWithFieldMaskProto.protoMergeImpl(plus: Message?): MessageWithFieldMaskProto = when(plus) {
    is MessageWithFieldMaskProto -> plus.copy(
        updateMask = this.updateMask?.plus(plus.updateMask) ?: plus.updateMask,
        unknownFields = this.unknownFields + plus.unknownFields)
    else -> this
}

@Export @JsName("orDefaultMessageWithFieldMaskProto") fun MessageWithFieldMaskProto?.orDefault(): MessageWithFieldMaskProto = this ?: MessageWithFieldMaskProto.defaultInstance

@Export @JsName("orDefaultFieldMaskTestProto") fun FieldMaskTestProto?.orDefault(): FieldMaskTestProto = this ?: FieldMaskTestProto.defaultInstance

internal fun FieldMaskTestProto.Companion.decodeWithImpl(decoder: MessageDecoder): FieldMaskTestProto {
    // Zero and empty values stay when a field is absent.
    var f1: Int = 0
    var f2: String = ""
    var f3: String = ""
    var f4: String = ""
    var f5: String = ""
    val unknownFields = decoder.readMessage(FieldMaskTestProto) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> f1 = value as Int
            2 -> f2 = value as String
            3 -> f3 = value as String
            4 -> f4 = value as String
            5 -> f5 = value as String
        }
    }
    return FieldMaskTestProto(f1, f2, f3, f4, f5, unknownFields)
}

internal fun MessageWithFieldMaskProto.Companion.decodeWithImpl(decoder: MessageDecoder): MessageWithFieldMaskProto {
    // Stays null if field 1 never appears.
    var updateMask: FieldMask? = null
    val unknownFields = decoder.readMessage(MessageWithFieldMaskProto) { fieldNumber, value ->
        when(fieldNumber) {
            1 -> updateMask = value as FieldMask
        }
    }
    return MessageWithFieldMaskProto(updateMask, unknownFields)
}
