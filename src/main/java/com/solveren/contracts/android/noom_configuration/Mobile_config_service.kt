/*
 * Decodes, null-defaults and merges the mobile-config request and response messages with pbandk.
 * Each decoder reads fields through readMessage, keeps field 1 and returns the other fields as
 * unknown fields. Merge copies the incoming message, so its field 1 is kept unless merged
 * explicitly.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GetMobileConfigRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetMobileConfigRequestProto {
    // Stays empty when field 1 is absent; if field 1 repeats, the last value wins.
    var result: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) {
            result = fieldValue as String
        }
    }

    return GetMobileConfigRequestProto(result, unknownFields)
}

@Export
@JsName("orDefaultForGetMobileConfigRequestProto")
public fun GetMobileConfigRequestProto?.orDefault(): GetMobileConfigRequestProto = this ?: GetMobileConfigRequestProto.defaultInstance

// Takes the incoming message and combines the unknown fields of both
internal fun GetMobileConfigRequestProto.protoMergeImpl(plus: Message?): GetMobileConfigRequestProto {
    // A null or differently typed plus returns this unchanged; otherwise the copy keeps plus's
    // result, dropping this one.
    return (plus as? GetMobileConfigRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
}

internal fun GetMobileConfigResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetMobileConfigResponseProto {
    var result: MobileConfigProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        if (fieldNumber == 1) {
            result = fieldValue as MobileConfigProto
        }
    }

    return GetMobileConfigResponseProto(result, unknownFields)
}

@Export
@JsName("orDefaultForGetMobileConfigResponseProto")
public fun GetMobileConfigResponseProto?.orDefault(): GetMobileConfigResponseProto = this ?: GetMobileConfigResponseProto.defaultInstance

// Merges the configs when this one is set, otherwise takes the incoming config
internal fun GetMobileConfigResponseProto.protoMergeImpl(plus: Message?): GetMobileConfigResponseProto {
    return (plus as? GetMobileConfigResponseProto)?.let {
        it.copy(
            config = config?.plus(plus.config) ?: plus.config,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
}
