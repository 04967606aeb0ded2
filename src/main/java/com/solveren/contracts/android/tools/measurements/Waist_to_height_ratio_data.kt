/*
 * Decodes, merges and defaults two waist-to-height ratio messages: a dated single measurement and
 * an aggregated value. Each decoder starts from field defaults and lets the reader hand every
 * known field number to a local variable. It then builds the message from those variables plus the
 * unrecognised fields the reader returns. Each merge returns the receiver unchanged unless the
 * argument is the same message type; otherwise the argument's values win.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun WaistToHeightRatioDataProto.Companion.decodeWithImpl(u: MessageDecoder): WaistToHeightRatioDataProto {
    var measurementCivilDateTime: CivilDateTimeProto? = null
    // Absent fields keep these defaults, so a missing ratio decodes as 0.0 and a missing date-time
    // as null.
    var waistToHeightRatio = 0.0

    val unknownFields = u.readMessage(WaistToHeightRatioDataProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> measurementCivilDateTime = fieldValue as CivilDateTimeProto
            2 -> waistToHeightRatio = fieldValue as Double
        }
    }

    return WaistToHeightRatioDataProto(measurementCivilDateTime, waistToHeightRatio, unknownFields)
}
@Export
@JsName("orDefaultWaistToHeightRatioDataProto")
fun WaistToHeightRatioDataProto?.orDefault(): WaistToHeightRatioDataProto = this ?: WaistToHeightRatioDataProto.defaultInstance
/**
 * The ratio always comes from the argument, even when it holds 0.0. If the receiver has a
 * date-time, it is merged with the argument's through plus; otherwise the argument's is taken.
 * Unknown fields are joined with Map plus, so the argument's entry replaces the receiver's on a
 * shared field number.
 */
internal fun WaistToHeightRatioDataProto.protoMergeImpl(plus: Message?): WaistToHeightRatioDataProto = plus?.let {
    it as? WaistToHeightRatioDataProto
}?.let {
    it.copy(
        measurementCivilDateTime = measurementCivilDateTime?.plus(it.measurementCivilDateTime) ?: it.measurementCivilDateTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultAggregatedWaistToHeightRatioDataProto")
fun AggregatedWaistToHeightRatioDataProto?.orDefault(): AggregatedWaistToHeightRatioDataProto = this ?: AggregatedWaistToHeightRatioDataProto.defaultInstance
internal fun AggregatedWaistToHeightRatioDataProto.Companion.decodeWithImpl(u: MessageDecoder): AggregatedWaistToHeightRatioDataProto {
    var waistToHeightRatio = 0.0

    val unknownFields = u.readMessage(AggregatedWaistToHeightRatioDataProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> waistToHeightRatio = fieldValue as Double
        }
    }

    return AggregatedWaistToHeightRatioDataProto(waistToHeightRatio, unknownFields)
}
/**
 * Only unknown fields are combined here; the ratio is copied from the argument.
 */
internal fun AggregatedWaistToHeightRatioDataProto.protoMergeImpl(plus: Message?): AggregatedWaistToHeightRatioDataProto = plus?.let {
    it as? AggregatedWaistToHeightRatioDataProto
}?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
