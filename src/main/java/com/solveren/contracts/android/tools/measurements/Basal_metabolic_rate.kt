/*
 * Supplies the decoding and merging logic for the basal metabolic rate message and its aggregated
 * form, along with orDefault helpers that turn null into the shared default instance. Decoding
 * starts each known field at its default, overwrites it as matching field numbers arrive, and
 * returns everything else as unknownFields. Merging builds a copy of the incoming message, so its
 * scalar values win. Unknown-field maps are combined, and the incoming entry wins when a number
 * appears in both.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultBasalMetabolicRateDataProto")
public fun BasalMetabolicRateDataProto?.orDefault(): BasalMetabolicRateDataProto = this ?: BasalMetabolicRateDataProto.defaultInstance
@Export
@JsName("orDefaultAggregatedBasalMetabolicRateDataProto")
public fun AggregatedBasalMetabolicRateDataProto?.orDefault(): AggregatedBasalMetabolicRateDataProto = this ?: AggregatedBasalMetabolicRateDataProto.defaultInstance

/**
 * If a field number appears more than once, the last value read wins, because each match simply
 * reassigns the local.
 */
internal fun BasalMetabolicRateDataProto.Companion.decodeWithImpl(u: MessageDecoder): BasalMetabolicRateDataProto {
    var measurementCivilDateTime: CivilDateTimeProto? = null
    var basalMetabolicRate = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast relies on the decoder producing the type declared for field 1 in the
            // companion descriptor.
            1 -> measurementCivilDateTime = fieldValue as CivilDateTimeProto?
            2 -> basalMetabolicRate = fieldValue as Int
        }
    }

    return BasalMetabolicRateDataProto(measurementCivilDateTime, basalMetabolicRate, unknownFields)
}

/**
 * Example: this has a null date and rate 1500, and the other has date B and rate 1600. The null
 * date falls through to B, and the result is date B with rate 1600.
 */
internal fun BasalMetabolicRateDataProto.protoMergeImpl(other: Message?): BasalMetabolicRateDataProto = (other as? BasalMetabolicRateDataProto)?.let {
    it.copy(
        measurementCivilDateTime = measurementCivilDateTime?.plus(it.measurementCivilDateTime) ?: it.measurementCivilDateTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AggregatedBasalMetabolicRateDataProto.Companion.decodeWithImpl(u: MessageDecoder): AggregatedBasalMetabolicRateDataProto {
    var avgBasalRate = 0.0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> avgBasalRate = fieldValue as Double
        }
    }

    return AggregatedBasalMetabolicRateDataProto(avgBasalRate, unknownFields)
}

/**
 * The aggregated form has only the average as a scalar, so the merged result takes the other
 * message's average outright.
 */
internal fun AggregatedBasalMetabolicRateDataProto.protoMergeImpl(other: Message?): AggregatedBasalMetabolicRateDataProto = (other as? AggregatedBasalMetabolicRateDataProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
