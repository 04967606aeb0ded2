/*
 * Gives percent-valued lean-mass messages the same null-default, merge and decode support. There
 * are two shapes: a reading tied to a measurement time, and an aggregated percentage with no time.
 * Each decoder reads fields into local variables that start at default values and then builds the
 * immutable message. Each merge keeps the incoming message's scalar value and combines the
 * unknown-field maps.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForLeanMassPercentDataProto")
fun LeanMassPercentDataProto?.orDefault(): LeanMassPercentDataProto = this ?: LeanMassPercentDataProto.defaultInstance

/**
 * Anything other than a LeanMassPercentDataProto, null included, returns this. Otherwise the
 * result is plus with its time merged onto this one's time when this has one, and with the unknown
 * fields combined so that plus overrides shared keys.
 */
internal fun LeanMassPercentDataProto.protoMergeImpl(plus: Message?): LeanMassPercentDataProto =
    (plus as? LeanMassPercentDataProto)?.let {
        it.copy(
            measurementCivilDateTime = measurementCivilDateTime?.plus(plus.measurementCivilDateTime)
                ?: plus.measurementCivilDateTime,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun LeanMassPercentDataProto.Companion.decodeWithImpl(u: MessageDecoder): LeanMassPercentDataProto {
    // An empty input yields a null time and 0.0 percent. A later repeat of a field overwrites the
    // earlier value.
    var measurementCivilDateTime: CivilDateTimeProto? = null
    var leanMassPercent = 0.0

    // Field 1 is the measurement time, field 2 the value
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> measurementCivilDateTime = _fieldValue as CivilDateTimeProto
            2 -> leanMassPercent = _fieldValue as Double
        }
    }
    return LeanMassPercentDataProto(measurementCivilDateTime, leanMassPercent, unknownFields)
}

@Export
@JsName("orDefaultForAggregatedLeanMassPercentDataProto")
fun AggregatedLeanMassPercentDataProto?.orDefault(): AggregatedLeanMassPercentDataProto =
    this ?: AggregatedLeanMassPercentDataProto.defaultInstance

/**
 * With no nested message to merge, the result is plus's percentage plus the combined unknown
 * fields. For example, 20.0 merged with 22.0 gives 22.0.
 */
internal fun AggregatedLeanMassPercentDataProto.protoMergeImpl(plus: Message?): AggregatedLeanMassPercentDataProto =
    (plus as? AggregatedLeanMassPercentDataProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun AggregatedLeanMassPercentDataProto.Companion.decodeWithImpl(
    u: MessageDecoder
): AggregatedLeanMassPercentDataProto {
    var leanMassPercent = 0.0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 is the percentage here, not a time.
            1 -> leanMassPercent = _fieldValue as Double
        }
    }
    return AggregatedLeanMassPercentDataProto(leanMassPercent, unknownFields)
}
