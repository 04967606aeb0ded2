/*
 * Decoding, null-defaulting and merging helpers for BloodGlucoseAlertReceivedProto. Decoding reads
 * severity from field 1 and an optional toggle state from field 2, and keeps every other field
 * number in unknownFields. Merging treats the two fields differently: severity always comes from
 * the other message, while toggleState falls back to the receiver's value when the other's is
 * null.
 */
package com.solveren.contracts.android.events.app.blood_glucose

import pbandk.Export
import pbandk.JsName

internal fun BloodGlucoseAlertReceivedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BloodGlucoseAlertReceivedProto {
        // If field 1 never appears, severity keeps enum value 0. toggleState stays null, which
        // marks field 2 as absent.
        var severity: BloodGlucoseOutOfRangeAlertsSeverityProto.Value = com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOutOfRangeAlertsSeverityProto.Value.fromValue(0)
        var toggleState: BloodGlucoseOutOfRangeAlertsToggleStateProto.Value? = null

        // readMessage calls the lambda once per known field it reads. A field repeated on the wire
        // overwrites the earlier one, so the last occurrence wins.
        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when(fieldNumber) {
                1 -> severity = fieldValue as BloodGlucoseOutOfRangeAlertsSeverityProto.Value
                2 -> toggleState = fieldValue as BloodGlucoseOutOfRangeAlertsToggleStateProto.Value
            }
        }

        // The local name severity maps to the constructor parameter alertSeverity.
        return BloodGlucoseAlertReceivedProto(alertSeverity = severity, toggleState = toggleState, unknownFields = unknownFields)
    }

/** Returns this message, or the default message if this message is `null`. */
@Export
@JsName("BloodGlucoseAlertReceivedProtoOrDefault")
public fun BloodGlucoseAlertReceivedProto?.orDefault(): BloodGlucoseAlertReceivedProto = this ?: BloodGlucoseAlertReceivedProto.defaultInstance

/**
 * For example, if this has toggleState A and plus has null, the result keeps A. In the
 * unknown-field map, plus's entries replace this's entries that share a field number.
 */
internal fun BloodGlucoseAlertReceivedProto.protoMergeImpl(plus: pbandk.Message?): BloodGlucoseAlertReceivedProto = (plus as? BloodGlucoseAlertReceivedProto)?.let {
        it.copy(
            toggleState = it.toggleState ?: this.toggleState,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
