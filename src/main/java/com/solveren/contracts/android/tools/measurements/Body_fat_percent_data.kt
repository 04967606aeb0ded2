/*
 * Supplies decoding, merging and null-to-default helpers for the body-fat message and its
 * aggregated form. Decoding starts each field at its proto default, reads wire values into locals,
 * and builds the message with any unrecognised fields kept. Merging lets incoming scalars win and
 * combines nested messages.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Both helpers are named orDefault in Kotlin, so JsName gives them distinct exported names.
 */
@JsName("orDefaultForBodyFatPercentDataProto")
@Export
fun BodyFatPercentDataProto?.orDefault(): BodyFatPercentDataProto = this ?: BodyFatPercentDataProto.defaultInstance

internal fun BodyFatPercentDataProto.Companion.decodeWithImpl(u: MessageDecoder): BodyFatPercentDataProto {
    var measurementCivilDateTime: CivilDateTimeProto? = null
    var bodyFatPercent = 0.0
    val unknownFields = u.readMessage(this) { field, value ->
        when (field) {
            // Any field number other than 1 or 2 is skipped here and comes back in the map that
            // readMessage returns.
            1 -> measurementCivilDateTime = value as CivilDateTimeProto?
            2 -> bodyFatPercent = value as Double
        }
    }
    return BodyFatPercentDataProto(
        measurementCivilDateTime = measurementCivilDateTime,
        bodyFatPercent = bodyFatPercent,
        unknownFields = unknownFields
    )
}

/**
 * A null or mismatched plus leaves this unchanged. The date-time is merged through its own plus
 * when this one is set, and otherwise taken from plus. The percent always comes from plus, even
 * 0.0, so 72.5 merged with 0.0 gives 0.0. In the unknown fields, plus's entries win on a key
 * clash.
 */
internal fun BodyFatPercentDataProto.protoMergeImpl(plus: Message?): BodyFatPercentDataProto = plus?.let {
    (plus as? BodyFatPercentDataProto)?.let {
        copy(
            measurementCivilDateTime = measurementCivilDateTime?.plus(plus.measurementCivilDateTime)
                ?: plus.measurementCivilDateTime,
            bodyFatPercent = plus.bodyFatPercent,
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this

@JsName("orDefaultForAggregatedBodyFatPercentDataProto")
@Export
fun AggregatedBodyFatPercentDataProto?.orDefault(): AggregatedBodyFatPercentDataProto =
    this ?: AggregatedBodyFatPercentDataProto.defaultInstance

internal fun AggregatedBodyFatPercentDataProto.Companion.decodeWithImpl(u: MessageDecoder): AggregatedBodyFatPercentDataProto {
    var bodyFatPercent = 0.0
    val unknownFields = u.readMessage(this) { field, value ->
        when (field) {
            1 -> bodyFatPercent = value as Double
        }
    }
    return AggregatedBodyFatPercentDataProto(bodyFatPercent, unknownFields)
}

/**
 * Because copy starts from plus, the result takes plus's bodyFatPercent, and only the
 * unknown-field maps are combined.
 */
internal fun AggregatedBodyFatPercentDataProto.protoMergeImpl(plus: Message?): AggregatedBodyFatPercentDataProto =
    (plus as? AggregatedBodyFatPercentDataProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this
