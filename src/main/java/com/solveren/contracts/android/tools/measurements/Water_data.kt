/*
 * Decodes and merges two water measurement messages. A decoder fills local defaults field by field
 * and builds an immutable message. Merging keeps incoming values and combines unknown fields.
 * orDefault replaces a null reference with the shared default instance.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefault_WaterDataProto")
fun WaterDataProto?.orDefault(): WaterDataProto = this ?: WaterDataProto.defaultInstance

/**
 * Fields absent from the input keep their defaults, a null date and 0.0F ounces; field numbers
 * other than 1 and 2 do not touch either variable.
 */
internal fun WaterDataProto.Companion.decodeWithImpl(u: MessageDecoder): WaterDataProto {
    var measurementCivilDate: CivilDateProto? = null
    var waterInOunces: Float = 0.0F


    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> measurementCivilDate = fieldValue as CivilDateProto
            2 -> waterInOunces = fieldValue as Float
        }
    }

    return WaterDataProto(measurementCivilDate, waterInOunces, unknownFields)
}

// The incoming message wins for scalar fields; the civil date is merged and unknown fields are combined.
internal fun WaterDataProto.protoMergeImpl(plus: Message?): WaterDataProto = (plus as? WaterDataProto)?.let {
    // Copying from the incoming message makes its ounces win; when a key is in both unknown-field
    // maps, Kotlin's map plus keeps the incoming entry.
    it.copy(
        measurementCivilDate = measurementCivilDate?.let { messageMergeApply ->
            messageMergeApply.plus(
                it.measurementCivilDate
            )
        } ?: it.measurementCivilDate,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefault_AggregatedWaterDataProto")
fun AggregatedWaterDataProto?.orDefault(): AggregatedWaterDataProto = this ?: AggregatedWaterDataProto.defaultInstance

internal fun AggregatedWaterDataProto.Companion.decodeWithImpl(u: MessageDecoder): AggregatedWaterDataProto {
    var totalWaterInOunces: Float = 0.0F


    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> totalWaterInOunces = fieldValue as Float
        }
    }

    return AggregatedWaterDataProto(totalWaterInOunces, unknownFields)
}

/**
 * The total is replaced, not summed: merging a total of 16 with an incoming 8 gives 8.
 */
internal fun AggregatedWaterDataProto.protoMergeImpl(plus: Message?): AggregatedWaterDataProto =
    (plus as? AggregatedWaterDataProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
