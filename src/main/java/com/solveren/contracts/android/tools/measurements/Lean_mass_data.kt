/*
 * Handles null defaults, merging and wire decoding for two lean-mass messages: a timed reading,
 * and an aggregated value with no time. Decoding collects each field the decoder reports into
 * local defaults and builds the message once at the end. Merging returns a copy of the other
 * message with the nested time merged into this one and the unknown fields combined.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForLeanMassDataProto")
fun LeanMassDataProto?.orDefault(): LeanMassDataProto = this ?: LeanMassDataProto.defaultInstance

/**
 * A null or differently typed argument returns this unchanged. Otherwise plus's leanMass wins, so
 * 70.0 merged with 72.5 gives 72.5. If both messages share an unknown field number, plus's entry
 * replaces this one's.
 */
internal fun LeanMassDataProto.protoMergeImpl(plus: Message?): LeanMassDataProto = (plus as? LeanMassDataProto)?.let {
    it.copy(
        measurementCivilDateTime = measurementCivilDateTime?.plus(plus.measurementCivilDateTime)
            ?: plus.measurementCivilDateTime,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun LeanMassDataProto.Companion.decodeWithImpl(u: MessageDecoder): LeanMassDataProto {
    // Fields missing from the input keep these defaults, a null time and 0.0. If a field number
    // repeats, the last value read is kept.
    var measurementCivilDateTime: CivilDateTimeProto? = null
    var leanMass = 0.0

    // Field 1 is the measurement time, field 2 the value
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> measurementCivilDateTime = _fieldValue as CivilDateTimeProto
            2 -> leanMass = _fieldValue as Double
        }
    }
    return LeanMassDataProto(measurementCivilDateTime, leanMass, unknownFields)
}

@Export
@JsName("orDefaultForAggregatedLeanMassDataProto")
fun AggregatedLeanMassDataProto?.orDefault(): AggregatedLeanMassDataProto =
    this ?: AggregatedLeanMassDataProto.defaultInstance

internal fun AggregatedLeanMassDataProto.protoMergeImpl(plus: Message?): AggregatedLeanMassDataProto =
    (plus as? AggregatedLeanMassDataProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun AggregatedLeanMassDataProto.Companion.decodeWithImpl(u: MessageDecoder): AggregatedLeanMassDataProto {
    var leanMass = 0.0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // In the aggregated message field 1 holds the value, because this message has no time
            // field.
            1 -> leanMass = _fieldValue as Double
        }
    }
    return AggregatedLeanMassDataProto(leanMass, unknownFields)
}
