/*
 * Decodes, defaults and merges the scheduling-finished message. Decoding fills nine locals, each
 * starting at its proto3 default, then builds the message once the whole input is read. Merging is
 * shallow because every field is a scalar: the result takes the incoming message's values.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ServerClinicalSchedulingFinishedProto.Companion.decodeWithImpl(u: MessageDecoder): ServerClinicalSchedulingFinishedProto {
    var userId: String = ""
    var isOnIntakePath: Boolean = false
    var providerId: String = ""
    var appointmentId: String = ""
    var scheduledPeriod: String = ""
    var timezoneSource: String = ""
    var startDateTime: String = ""
    var durationMinutes: Int = 0
    var isOvernight: Boolean = false

    // Field numbers 1 to 9 follow the constructor's argument order. Any other number is left to
    // the decoder, which hands it back in unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> isOnIntakePath = fieldValue as Boolean
            3 -> providerId = fieldValue as String
            4 -> appointmentId = fieldValue as String
            5 -> scheduledPeriod = fieldValue as String
            6 -> timezoneSource = fieldValue as String
            7 -> startDateTime = fieldValue as String
            8 -> durationMinutes = fieldValue as Int
            9 -> isOvernight = fieldValue as Boolean
        }
    }

    return ServerClinicalSchedulingFinishedProto(userId, isOnIntakePath, providerId, appointmentId, scheduledPeriod, timezoneSource, startDateTime, durationMinutes, isOvernight, unknownFields)
}

/**
 * The distinct JS name keeps this export from clashing with the other orDefault extensions when
 * the code is compiled for JavaScript.
 */
@Export @JsName("orDefaultServerClinicalSchedulingFinishedProto")
fun ServerClinicalSchedulingFinishedProto?.orDefault(): ServerClinicalSchedulingFinishedProto = this ?: ServerClinicalSchedulingFinishedProto.defaultInstance

internal fun ServerClinicalSchedulingFinishedProto.protoMergeImpl(plus: Message?): ServerClinicalSchedulingFinishedProto = (plus as? ServerClinicalSchedulingFinishedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
