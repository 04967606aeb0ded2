/*
 * Supplies the decoding and merging logic behind GrowthEltvPredictionMadeProto, plus a
 * null-to-default helper. decodeWithImpl gathers each decoded field into a local variable and
 * builds the message once reading ends. protoMergeImpl combines two messages, and the values set
 * in the later one win.
 */
package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GrowthEltvPredictionMadeProto.Companion.decodeWithImpl(u: MessageDecoder): GrowthEltvPredictionMadeProto {
    var predictionId: String? = null
    // Absent fields decode differently by type. A missing predictionScore becomes 0.0, while each
    // other number stays null, so a missing value can be told apart from zero.
    var predictionScore = 0.0
    var billingInterval: BillingIntervalProto? = null
    var acquisitionChannel: String? = null
    var age: Double? = null
    var billingCycleInMonths: Double? = null
    var country: String? = null
    var eltvValue: Double? = null
    var foreignPlanId: String? = null
    var gender: String? = null
    var hdyhauChannel: String? = null
    var winback: Boolean? = null
    var trialFeeUsdNet: Double? = null
    var trialPeriodInDays: Double? = null
    var mlServicePrediction: Double? = null
    var growthModelEltvValue: Double? = null
    // readMessage's result is stored as the message's unknown fields. A tag that appears twice
    // keeps its last value. The casts throw ClassCastException if a tag delivers an unexpected
    // type.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> acquisitionChannel = fieldValue as String
            2 -> age = fieldValue as Double
            3 -> billingCycleInMonths = fieldValue as Double
            4 -> country = fieldValue as String
            5 -> eltvValue = fieldValue as Double
            6 -> foreignPlanId = fieldValue as String
            7 -> gender = fieldValue as String
            8 -> predictionId = fieldValue as String
            9 -> hdyhauChannel = fieldValue as String
            10 -> winback = fieldValue as Boolean
            11 -> predictionScore = fieldValue as Double
            12 -> trialFeeUsdNet = fieldValue as Double
            13 -> trialPeriodInDays = fieldValue as Double
            14 -> mlServicePrediction = fieldValue as Double
            15 -> growthModelEltvValue = fieldValue as Double
            16 -> billingInterval = fieldValue as BillingIntervalProto
        }
    }

    // Arguments are passed by position and must follow the constructor's parameter order. Many
    // share the type Double or String, so a misordering would still compile. For example, input
    // with no tag 8 yields an empty predictionId.
    return GrowthEltvPredictionMadeProto(
        predictionId.orEmpty(),
        predictionScore,
        billingInterval,
        acquisitionChannel,
        age,
        billingCycleInMonths,
        country,
        eltvValue,
        foreignPlanId,
        gender,
        hdyhauChannel,
        winback,
        trialFeeUsdNet,
        trialPeriodInDays,
        mlServicePrediction,
        growthModelEltvValue,
        unknownFields
    )
}

/**
 * If plus is null or another message type, this is returned unchanged. Otherwise the result starts
 * as a copy of plus, so predictionId and predictionScore always come from plus. Each nullable
 * field takes plus's value when set and this one's otherwise. For example, an age of 30.0 here and
 * null in plus gives 30.0.
 */
internal fun GrowthEltvPredictionMadeProto.protoMergeImpl(plus: pbandk.Message?): GrowthEltvPredictionMadeProto = (plus as? GrowthEltvPredictionMadeProto)?.let {
    // billingInterval is merged through its own plus when this side has one. Unknown fields from
    // plus replace this side's entries under the same tag.
    it.copy(
        billingInterval = billingInterval?.plus(it.billingInterval) ?: it.billingInterval,
        acquisitionChannel = it.acquisitionChannel ?: acquisitionChannel,
        age = it.age ?: age,
        billingCycleInMonths = it.billingCycleInMonths ?: billingCycleInMonths,
        country = it.country ?: country,
        eltvValue = it.eltvValue ?: eltvValue,
        foreignPlanId = it.foreignPlanId ?: foreignPlanId,
        gender = it.gender ?: gender,
        hdyhauChannel = it.hdyhauChannel ?: hdyhauChannel,
        isWinback = it.isWinback ?: isWinback,
        trialFeeUsdNet = it.trialFeeUsdNet ?: trialFeeUsdNet,
        trialPeriodInDays = it.trialPeriodInDays ?: trialPeriodInDays,
        mlServicePrediction = it.mlServicePrediction ?: mlServicePrediction,
        growthModelEltvValue = it.growthModelEltvValue ?: growthModelEltvValue,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Returns the shared default instance when the receiver is null. JsName gives the function a
 * distinct exported JavaScript name.
 */
@Export
@JsName("orDefaultGrowthEltvPredictionMadeProto")
fun GrowthEltvPredictionMadeProto?.orDefault(): GrowthEltvPredictionMadeProto = this ?: GrowthEltvPredictionMadeProto.defaultInstance
