/*
 * Decodes and merges two pbandk protobuf messages: a lesson record holding a measurement timestamp
 * and seconds read, and an aggregate holding lesson and seconds totals. Decoding gathers fields
 * into locals before building the message, and merging combines a message with another of the same
 * type.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultLessonsDataProto")
fun LessonsDataProto?.orDefault(): LessonsDataProto = this ?: LessonsDataProto.defaultInstance

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun LessonsDataProto.Companion.decodeWithImpl(decoder: MessageDecoder): LessonsDataProto {
    var measurementCivilDateTime: CivilDateTimeProto? = null
    var count = 0

    // A repeated field number overwrites its local, so the last value wins; unmatched numbers stay
    // in unknownFields.
    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> measurementCivilDateTime = _fieldValue as CivilDateTimeProto
            2 -> count = _fieldValue as Int
        }
    }

    return LessonsDataProto(
        measurementCivilDateTime = measurementCivilDateTime,
        secondsRead = count,
        unknownFields = unknownFields
    )
}

/**
 * Scalars come from the other message; timestamps merge through plus, or fall back to the other's
 * when this one is null. A non-matching type returns this.
 */
internal fun LessonsDataProto.protoMergeImpl(plus: Message?): LessonsDataProto = (plus as? LessonsDataProto)?.let {
    it.copy(
        measurementCivilDateTime = measurementCivilDateTime?.plus(it.measurementCivilDateTime) ?: it.measurementCivilDateTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultAggregatedLessonsDataProto")
fun AggregatedLessonsDataProto?.orDefault(): AggregatedLessonsDataProto = this ?: AggregatedLessonsDataProto.defaultInstance

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun AggregatedLessonsDataProto.Companion.decodeWithImpl(decoder: MessageDecoder): AggregatedLessonsDataProto {
    var count = 0
    var total = 0

    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> count = _fieldValue as Int
            2 -> total = _fieldValue as Int
        }
    }

    return AggregatedLessonsDataProto(
        sumLessonsCompleted = count,
        sumSecondsRead = total,
        unknownFields = unknownFields
    )
}

/**
 * The result is the other message with both sets of unknown fields combined.
 */
internal fun AggregatedLessonsDataProto.protoMergeImpl(plus: Message?): AggregatedLessonsDataProto = (plus as? AggregatedLessonsDataProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this
