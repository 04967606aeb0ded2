/*
 * Provides the decoding, merging and null-defaulting helpers for
 * TelehealthEnrollmentCompletedProto. Decoding seeds locals with proto3 defaults, fills them as
 * numbered fields arrive, and then builds the message. orDefault replaces null with the shared
 * default instance.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun TelehealthEnrollmentCompletedProto.Companion.decodeWithImpl(u: MessageDecoder):
    TelehealthEnrollmentCompletedProto {
    var providerName: String = ""
    var welcomeMessageVersion: TelehealthProgramVersionProto.Values =
        TelehealthProgramVersionProto.Values.fromValue(0)
    var trigger: TelehealthEnrollmentCompletedProto.Trigger =
        TelehealthEnrollmentCompletedProto.Trigger.fromValue(0)
    // The lambda assigns by field number, so if a number is repeated, the last value wins. A field
    // missing from the input keeps its default; for example, an absent field 3 leaves trigger at
    // enum value 0.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> providerName = _fieldValue as String
            2 -> welcomeMessageVersion = _fieldValue as TelehealthProgramVersionProto.Values
            3 -> trigger = _fieldValue as TelehealthEnrollmentCompletedProto.Trigger
        }
    }
    return TelehealthEnrollmentCompletedProto(providerName, welcomeMessageVersion, trigger, unknownFields)
}

/**
 * A null argument, or one of another type, returns this unchanged. For a matching argument, the
 * map sum lets the other message's unknown-field entries replace this one's on equal field
 * numbers.
 */
internal fun com.solveren.contracts.android.events.telehealth.TelehealthEnrollmentCompletedProto.protoMergeImpl(plus: Message?): TelehealthEnrollmentCompletedProto = (plus as? TelehealthEnrollmentCompletedProto)?.let {
    it.copy(unknownFields = this.unknownFields + plus.unknownFields)
} ?: this


/**
 * Lets callers read fields without null checks. The JsName annotation sets the name this function
 * is exported under in JavaScript.
 */
@Suppress("KotlinRedundantDiagnosticSuppress")
@JsName("orDefaultTelehealthEnrollmentCompletedProto")
@Export
public fun TelehealthEnrollmentCompletedProto?.orDefault():
    com.solveren.contracts.android.events.telehealth.TelehealthEnrollmentCompletedProto = this ?:
    com.solveren.contracts.android.events.telehealth.TelehealthEnrollmentCompletedProto.defaultInstance
