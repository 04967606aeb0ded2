/*
 * Provides the pbandk helpers for the next-appointment URL request and response: a null-to-default
 * fallback, merging, and decoding from a MessageDecoder. Decoding starts each field at its empty
 * default and overwrites it as numbered fields arrive.
 */
package com.solveren.contracts.android.backend.scheduling.service

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// Specialized message implementations for scheduling/service/scheduling_appointment_service.proto

@Export
@JsName("orDefaultGetNextAppointmentUrlRequestProto")
public fun GetNextAppointmentUrlRequestProto?.orDefault(): GetNextAppointmentUrlRequestProto =
    this ?: GetNextAppointmentUrlRequestProto.defaultInstance

/**
 * A null or differently typed plus returns the receiver unchanged; otherwise plus supplies every
 * declared field and only the unknown fields of both are combined.
 */
internal fun GetNextAppointmentUrlRequestProto.protoMergeImpl(plus: Message?): GetNextAppointmentUrlRequestProto = plus?.let {
    (plus as? GetNextAppointmentUrlRequestProto)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    }
} ?: this

internal fun GetNextAppointmentUrlRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetNextAppointmentUrlRequestProto {
    var prospectId = ""
    var baseUrl = ""

    // The lambda runs for each field read, so a field number seen twice keeps its last value;
    // unmatched numbers are returned as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldValue: Any ->
        when (fieldNum) {
            1 -> prospectId = fieldValue as String
            2 -> baseUrl = fieldValue as String
        }
    }

    return GetNextAppointmentUrlRequestProto(prospectId, baseUrl, unknownFields)
}

@Export
@JsName("orDefaultGetNextAppointmentUrlResponseProto")
public fun GetNextAppointmentUrlResponseProto?.orDefault(): GetNextAppointmentUrlResponseProto =
    this ?: GetNextAppointmentUrlResponseProto.defaultInstance

internal fun GetNextAppointmentUrlResponseProto.protoMergeImpl(plus: Message?): GetNextAppointmentUrlResponseProto = plus?.let {
    (plus as? GetNextAppointmentUrlResponseProto)?.let {
        it.copy(unknownFields = this.unknownFields + plus.unknownFields)
    }
} ?: this

internal fun GetNextAppointmentUrlResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetNextAppointmentUrlResponseProto {
    var url = ""
    // An absent field 2 leaves success false, which looks the same as an explicit false.
    var success = false

    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldValue: Any ->
        when (fieldNum) {
            1 -> url = fieldValue as String
            2 -> success = fieldValue as Boolean
        }
    }

    return GetNextAppointmentUrlResponseProto(url, success, unknownFields)
}
