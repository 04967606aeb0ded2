/*
 * Decodes and merges the weight message and the aggregated weight message, and gives each a
 * null-to-default helper. Each decodeWithImpl gathers values from the decoder's callback into
 * locals that start at null or 0f. It then builds the message with the unknown fields the decoder
 * returned. Each protoMergeImpl starts from the incoming message and folds this one's data into
 * it.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultWeightDataProto")
fun WeightDataProto?.orDefault(): WeightDataProto = this ?: WeightDataProto.defaultInstance

/**
 * Field numbers 1 to 4 go into locals. An absent field leaves its local at null, or at 0f for the
 * weight. A repeated number overwrites the earlier value.
 */
internal fun WeightDataProto.Companion.decodeWithImpl(u: MessageDecoder): WeightDataProto {
    var measurementCivilDateTime: CivilDateTimeProto? = null
    var measurementCivilDate: CivilDateProto? = null
    var weight = 0f
    var loggedInSignupFlow: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> measurementCivilDateTime = fieldValue as CivilDateTimeProto
            2 -> weight = fieldValue as Float
            3 -> loggedInSignupFlow = fieldValue as Boolean
            4 -> measurementCivilDate = fieldValue as CivilDateProto
        }
    }

    return WeightDataProto(
        measurementCivilDateTime = measurementCivilDateTime,
        measurementCivilDate = measurementCivilDate,
        weightInKg = weight,
        loggedInSignupFlow = loggedInSignupFlow,
        unknownFields = unknownFields
    )
}

/**
 * A null plus, or one of another message type, returns this unchanged. Otherwise the result copies
 * plus, so its weightInKg always wins. The date messages merge when this has one.
 * loggedInSignupFlow keeps this value only when plus has null. On clashing unknown-field numbers,
 * plus's entry replaces this one.
 */
internal fun WeightDataProto.protoMergeImpl(plus: Message?): WeightDataProto = (plus as? WeightDataProto)?.let {
    it.copy(
        measurementCivilDateTime = (measurementCivilDateTime?.plus(it.measurementCivilDateTime) ?: it.measurementCivilDateTime),
        measurementCivilDate = (measurementCivilDate?.plus(it.measurementCivilDate) ?: it.measurementCivilDate),
        loggedInSignupFlow = it.loggedInSignupFlow ?: loggedInSignupFlow,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultAggregatedWeightDataProto")
fun AggregatedWeightDataProto?.orDefault(): AggregatedWeightDataProto = this ?: AggregatedWeightDataProto.defaultInstance

internal fun AggregatedWeightDataProto.Companion.decodeWithImpl(u: MessageDecoder): AggregatedWeightDataProto {
    var weight = 0f

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> weight = fieldValue as Float
        }
    }

    return AggregatedWeightDataProto(
        averageWeightLevel = weight,
        unknownFields = unknownFields
    )
}

/**
 * Only unknown fields are combined. averageWeightLevel comes from plus, so 70f merged with 0f
 * gives 0f.
 */
internal fun AggregatedWeightDataProto.protoMergeImpl(plus: Message?): AggregatedWeightDataProto = (plus as? AggregatedWeightDataProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
