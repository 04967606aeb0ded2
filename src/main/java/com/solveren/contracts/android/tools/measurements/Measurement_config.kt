/*
 * Supplies the null fallback, decoding and merging for MeasurementAggregationConfigProto, whose
 * only modeled content is a one-of that can hold a blood glucose config. Decoding routes field 1
 * into that one-of and leaves every other field to the decoder's unknown-field list. Merging takes
 * a second message of the same type, merges blood glucose configs present on both sides and
 * concatenates the unknown fields of both.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared defaultInstance, so callers always get a non-null message to
 * read.
 */
@Export
@JsName("orDefaultForMeasurementAggregationConfigProto")
public fun MeasurementAggregationConfigProto?.orDefault(): MeasurementAggregationConfigProto = this ?: MeasurementAggregationConfigProto.defaultInstance

// --- protoDecodeWith ---
internal fun MeasurementAggregationConfigProto.Companion.decodeWithImpl(u: MessageDecoder): com.solveren.contracts.android.tools.measurements.MeasurementAggregationConfigProto {
    // Stays null when field 1 never appears; if field 1 repeats, each occurrence replaces the
    // previous value.
    var measurementConfig: MeasurementAggregationConfigProto.MeasurementAggregationConfig<*>? = null
    val unknownFields = u.readMessage(com.solveren.contracts.android.tools.measurements.MeasurementAggregationConfigProto.Companion) { fieldNum, fieldVal ->
        @Suppress("UNCHECKED_CAST")
        measurementConfig = when (fieldNum) {
            // Any other field number falls to else, which keeps the value already read, so
            // unrelated fields neither clear nor set the one-of.
            1 -> MeasurementAggregationConfigProto.MeasurementAggregationConfig.BloodGlucose(fieldVal as BloodGlucoseAggregationConfigProto)
            else -> measurementConfig
        }
    }
    return MeasurementAggregationConfigProto(measurementConfig, unknownFields)
}

// --- Message.protoMerge ---
// Blood glucose configs on both sides are merged; otherwise the incoming config wins if set.
internal fun MeasurementAggregationConfigProto.protoMergeImpl(plus: Message?): com.solveren.contracts.android.tools.measurements.MeasurementAggregationConfigProto =
    (plus as? MeasurementAggregationConfigProto)?.let {
        // The copy starts from the incoming message, then overrides the one-of and the unknown
        // fields explicitly.
        it.copy(
            measurementAggregationConfig = when {
                this.measurementAggregationConfig is MeasurementAggregationConfigProto.MeasurementAggregationConfig.BloodGlucose && plus.measurementAggregationConfig is MeasurementAggregationConfigProto.MeasurementAggregationConfig.BloodGlucose ->
                    MeasurementAggregationConfigProto.MeasurementAggregationConfig.BloodGlucose(
                        (this.measurementAggregationConfig as MeasurementAggregationConfigProto.MeasurementAggregationConfig.BloodGlucose)
                            .value + (plus.measurementAggregationConfig as MeasurementAggregationConfigProto.MeasurementAggregationConfig.BloodGlucose).value
                    )
                // Example: this holds BloodGlucose and plus holds null, so neither earlier branch
                // matches and else keeps this side's config.
                plus.measurementAggregationConfig != null -> plus.measurementAggregationConfig
                else -> this.measurementAggregationConfig
            },
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this
