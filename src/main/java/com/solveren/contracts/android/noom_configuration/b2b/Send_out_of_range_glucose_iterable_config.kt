/*
 * Decodes the message from a `MessageDecoder`, merges two messages, and swaps a null reference for
 * the shared default instance.
 */
package com.solveren.contracts.android.noom_configuration.b2b

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun SendOutOfRangeGlucoseIterableConfigProto.Companion.decodeWithImpl(u: MessageDecoder): SendOutOfRangeGlucoseIterableConfigProto {
    var isSendOutOfRangeGlucoseIterableEnabled: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Other field numbers fall through and come back in `unknownFields`; if field 1
            // appears more than once, the last value wins.
            1 -> isSendOutOfRangeGlucoseIterableEnabled = _fieldValue as Boolean
        }
    }

    return SendOutOfRangeGlucoseIterableConfigProto(
        isSendOutOfRangeGlucoseIterableEnabled = isSendOutOfRangeGlucoseIterableEnabled,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForSendOutOfRangeGlucoseIterableConfigProto")
fun SendOutOfRangeGlucoseIterableConfigProto?.orDefault(): SendOutOfRangeGlucoseIterableConfigProto =
    this ?: SendOutOfRangeGlucoseIterableConfigProto.defaultInstance

/**
 * Example: this=true, plus=null gives true, while plus=false gives false. On matching
 * unknown-field keys, plus's entry wins, and a null or other message type returns this unchanged.
 */
internal fun SendOutOfRangeGlucoseIterableConfigProto.protoMergeImpl(plus: Message?): SendOutOfRangeGlucoseIterableConfigProto =
    (plus as? SendOutOfRangeGlucoseIterableConfigProto)?.let {
        it.copy(
            isSendOutOfRangeGlucoseIterableEnabled = plus.isSendOutOfRangeGlucoseIterableEnabled
                ?: isSendOutOfRangeGlucoseIterableEnabled,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
