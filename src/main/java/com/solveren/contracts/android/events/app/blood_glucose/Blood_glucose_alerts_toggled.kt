/*
 * Decoding, null-defaulting and merging helpers for BloodGlucoseAlertsToggledProto. Decoding reads
 * a single toggle-state enum from field 1, and anything else goes to unknownFields. Merging takes
 * every field from the other message, so the receiver contributes only unknown fields.
 */
package com.solveren.contracts.android.events.app.blood_glucose

import pbandk.Export
import pbandk.JsName

internal fun BloodGlucoseAlertsToggledProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BloodGlucoseAlertsToggledProto {
        // An absent field 1 leaves the enum entry for wire value 0.
        var state: BloodGlucoseOutOfRangeAlertsToggleStateProto.Value = com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOutOfRangeAlertsToggleStateProto.Value.fromValue(0)

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when(fieldNumber) {
                1 -> state = fieldValue as BloodGlucoseOutOfRangeAlertsToggleStateProto.Value
            }
        }

        // The local name state maps to the constructor parameter outOfRangeAlertsToggleState.
        return BloodGlucoseAlertsToggledProto(outOfRangeAlertsToggleState = state, unknownFields = unknownFields)
    }

/** Returns this message, or the default message if this message is `null`. */
@Export
@JsName("BloodGlucoseAlertsToggledProtoOrDefault")
public fun BloodGlucoseAlertsToggledProto?.orDefault(): BloodGlucoseAlertsToggledProto = this ?: BloodGlucoseAlertsToggledProto.defaultInstance

/**
 * When unknown fields collide on a field number, plus's entry replaces this's entry.
 */
internal fun BloodGlucoseAlertsToggledProto.protoMergeImpl(plus: pbandk.Message?): BloodGlucoseAlertsToggledProto = (plus as? BloodGlucoseAlertsToggledProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
