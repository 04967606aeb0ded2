/*
 * Decodes and merges a mood reading (civil date-time plus mood value) and an aggregated mood
 * score, with null-to-default accessors for each. Decoders read fields by number into locals, then
 * build an immutable message; merges combine two instances of one type, the incoming one winning.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultMoodDataProto")
public fun MoodDataProto?.orDefault(): MoodDataProto = this ?: MoodDataProto.defaultInstance

internal fun MoodDataProto.Companion.decodeWithImpl(u: MessageDecoder): MoodDataProto {
    var measurementCivilDateTime: CivilDateTimeProto? = null
    var mood: Int = 0
    // Numbers not matched below fall through the when, a repeated number overwrites its local, and
    // the map readMessage returns is kept as the unknown fields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> measurementCivilDateTime = fieldValue as CivilDateTimeProto
            2 -> mood = fieldValue as Int
        }
    }
    return MoodDataProto(measurementCivilDateTime, mood, unknownFields)
}

/**
 * A null or other-typed argument returns this unchanged; otherwise mood comes from plus as-is (3
 * merged with 0 gives 0), and the date-time is merged when this side has one, else taken from
 * plus.
 */
internal fun MoodDataProto.protoMergeImpl(plus: Message?): MoodDataProto = (plus as? MoodDataProto)?.let {
    it.copy(
        measurementCivilDateTime = measurementCivilDateTime?.plus(it.measurementCivilDateTime) ?: it.measurementCivilDateTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultAggregatedMoodDataProto")
public fun AggregatedMoodDataProto?.orDefault(): AggregatedMoodDataProto = this ?: AggregatedMoodDataProto.defaultInstance

internal fun AggregatedMoodDataProto.Companion.decodeWithImpl(u: MessageDecoder): AggregatedMoodDataProto {
    var moodScore: Double = 0.0
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> moodScore = fieldValue as Double
        }
    }
    return AggregatedMoodDataProto(moodScore, unknownFields)
}

internal fun AggregatedMoodDataProto.protoMergeImpl(plus: Message?): AggregatedMoodDataProto = (plus as? AggregatedMoodDataProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
