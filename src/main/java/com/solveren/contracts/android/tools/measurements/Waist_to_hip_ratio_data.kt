/*
 * Gives waist-to-hip ratio messages the same decode, merge and null-default behaviour, for a dated
 * single reading and for an aggregated value. The decoders read fields into locals seeded with
 * defaults and keep any unmatched field numbers as unknown fields. The merges keep the receiver
 * when the argument is null or of another type, and otherwise build on a copy of the argument.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun WaistToHipRatioDataProto.Companion.decodeWithImpl(u: MessageDecoder): WaistToHipRatioDataProto {
    var measurementCivilDateTime: CivilDateTimeProto? = null
    // A message without field 2 yields a ratio of 0.0; without field 1 the date-time stays null.
    var waistToHipRatio = 0.0

    val unknownFields = u.readMessage(WaistToHipRatioDataProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> measurementCivilDateTime = fieldValue as CivilDateTimeProto
            2 -> waistToHipRatio = fieldValue as Double
        }
    }

    return WaistToHipRatioDataProto(measurementCivilDateTime, waistToHipRatio, unknownFields)
}
@Export
@JsName("orDefaultWaistToHipRatioDataProto")
fun WaistToHipRatioDataProto?.orDefault(): WaistToHipRatioDataProto = this ?: WaistToHipRatioDataProto.defaultInstance
/**
 * For example, merging a receiver with ratio 0.8 into an argument with 0.9 gives 0.9. The
 * date-time is merged only when the receiver has one. On clashing unknown field numbers, the
 * argument's entries take precedence.
 */
internal fun WaistToHipRatioDataProto.protoMergeImpl(plus: Message?): WaistToHipRatioDataProto = plus?.let {
    it as? WaistToHipRatioDataProto
}?.let {
    it.copy(
        measurementCivilDateTime = measurementCivilDateTime?.plus(it.measurementCivilDateTime) ?: it.measurementCivilDateTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultAggregatedWaistToHipRatioDataProto")
fun AggregatedWaistToHipRatioDataProto?.orDefault(): AggregatedWaistToHipRatioDataProto = this ?: AggregatedWaistToHipRatioDataProto.defaultInstance
internal fun AggregatedWaistToHipRatioDataProto.Companion.decodeWithImpl(u: MessageDecoder): AggregatedWaistToHipRatioDataProto {
    var waistToHipRatio = 0.0

    val unknownFields = u.readMessage(AggregatedWaistToHipRatioDataProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> waistToHipRatio = fieldValue as Double
        }
    }

    return AggregatedWaistToHipRatioDataProto(waistToHipRatio, unknownFields)
}
/**
 * The aggregated ratio is not combined or averaged; the argument's value replaces the receiver's.
 */
internal fun AggregatedWaistToHipRatioDataProto.protoMergeImpl(plus: Message?): AggregatedWaistToHipRatioDataProto = plus?.let {
    it as? AggregatedWaistToHipRatioDataProto
}?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
