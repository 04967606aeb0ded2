/*
 * Gives each of three protobuf messages with no declared fields a null-to-default accessor, a
 * decoder and a merge step. Decoding reads the whole message into the unknown-field map, and
 * merging joins two such maps, so whatever these messages carry is kept only as unknown fields.
 */
package com.solveren.contracts.android.events.app.blood_glucose

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the shared default instance when the receiver is null; the distinct JsName is needed
 * because all three overloads share the Kotlin name orDefault.
 */
@Export
@JsName("extBloodGlucoseOverviewProto")
fun BloodGlucoseOverviewProto?.orDefault(): BloodGlucoseOverviewProto = this ?: BloodGlucoseOverviewProto.defaultInstance

internal fun BloodGlucoseOverviewProto.Companion.decodeWithImpl(u: MessageDecoder): BloodGlucoseOverviewProto {
    // The message has no known fields, so every field is kept as unknown
    val unknownFields = u.readMessage(this) { _, _ -> }
    return BloodGlucoseOverviewProto(unknownFields)
}

/**
 * Only another message of the same type is merged: its unknown fields are added with Map plus, so
 * on a repeated field number the entry from plus wins (this {1:a} with plus {1:b, 2:c} gives {1:b,
 * 2:c}); a null or differently typed plus returns this unchanged.
 */
internal fun BloodGlucoseOverviewProto.protoMergeImpl(plus: Message?): BloodGlucoseOverviewProto = (plus as? BloodGlucoseOverviewProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("extBloodGlucoseOutOfRangeAlertsToggleStateProto")
fun BloodGlucoseOutOfRangeAlertsToggleStateProto?.orDefault(): BloodGlucoseOutOfRangeAlertsToggleStateProto = this ?: BloodGlucoseOutOfRangeAlertsToggleStateProto.defaultInstance

internal fun BloodGlucoseOutOfRangeAlertsToggleStateProto.Companion.decodeWithImpl(u: MessageDecoder): BloodGlucoseOutOfRangeAlertsToggleStateProto {
    // The message has no known fields, so every field is kept as unknown
    val unknownFields = u.readMessage(this) { _, _ -> }
    return BloodGlucoseOutOfRangeAlertsToggleStateProto(unknownFields)
}

/**
 * Uses the same merge rule as the overview merge above.
 */
internal fun BloodGlucoseOutOfRangeAlertsToggleStateProto.protoMergeImpl(plus: Message?): BloodGlucoseOutOfRangeAlertsToggleStateProto = (plus as? BloodGlucoseOutOfRangeAlertsToggleStateProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("extBloodGlucoseOutOfRangeAlertsSeverityProto")
fun BloodGlucoseOutOfRangeAlertsSeverityProto?.orDefault(): BloodGlucoseOutOfRangeAlertsSeverityProto = this ?: BloodGlucoseOutOfRangeAlertsSeverityProto.defaultInstance

internal fun BloodGlucoseOutOfRangeAlertsSeverityProto.Companion.decodeWithImpl(u: MessageDecoder): BloodGlucoseOutOfRangeAlertsSeverityProto {
    // The message has no known fields, so every field is kept as unknown
    val unknownFields = u.readMessage(this) { _, _ -> }
    return BloodGlucoseOutOfRangeAlertsSeverityProto(unknownFields)
}

internal fun BloodGlucoseOutOfRangeAlertsSeverityProto.protoMergeImpl(plus: Message?): BloodGlucoseOutOfRangeAlertsSeverityProto = (plus as? BloodGlucoseOutOfRangeAlertsSeverityProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
