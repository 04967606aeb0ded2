/*
 * Supplies decoding, null-defaulting and merging for MeasurementTakenProto, whose only field is
 * its measurement data.
 */
package com.solveren.contracts.android.events.app.tools.measurements

import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * readMessage reports each known field through the callback and returns the rest as unknownFields.
 * If field 1 appears more than once, the later value overwrites the earlier one.
 */
internal fun MeasurementTakenProto.Companion.decodeWithImpl(u: MessageDecoder): MeasurementTakenProto {
    var measurementData: MeasurementDataProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> measurementData = fieldValue as MeasurementDataProto
        }
    }

    return MeasurementTakenProto(
        measurementData = measurementData,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultMeasurementTakenProto")
fun MeasurementTakenProto?.orDefault(): MeasurementTakenProto = this ?: MeasurementTakenProto.defaultInstance

/**
 * A null or non-matching input returns this unchanged. Otherwise the measurement data is merged
 * recursively when both sides have it, and the unknown fields of plus override this message's on
 * equal keys.
 */
internal fun MeasurementTakenProto.protoMergeImpl(plus: Message?): MeasurementTakenProto = (plus as? MeasurementTakenProto)?.let {
    it.copy(
        measurementData = measurementData?.plus(plus.measurementData) ?: plus.measurementData,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
