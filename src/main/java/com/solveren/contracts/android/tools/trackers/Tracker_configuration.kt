/*
 * Supplies the decode, merge and null-to-default helpers that TrackerConfigurationProto delegates
 * to.
 */
package com.solveren.contracts.android.tools.trackers

import com.solveren.contracts.android.tools.measurements.MeasurementTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * If the input has no field 1, type stays at the id for value 0. Any other field number ends up
 * only in the returned unknown fields.
 */
internal fun TrackerConfigurationProto.Companion.decodeWithImpl(u: MessageDecoder): TrackerConfigurationProto {
    var type: MeasurementTypeProto.Id = MeasurementTypeProto.Id.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> type = fieldValue as MeasurementTypeProto.Id
        }
    }

    return TrackerConfigurationProto(
        type = type,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultTrackerConfigurationProto")
fun TrackerConfigurationProto?.orDefault(): TrackerConfigurationProto = this ?: TrackerConfigurationProto.defaultInstance

/**
 * Plus's type is always kept, even when it is the value-0 id, and only unknown fields are
 * combined. A null or foreign plus returns this.
 */
internal fun TrackerConfigurationProto.protoMergeImpl(plus: Message?): TrackerConfigurationProto = (plus as? TrackerConfigurationProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
