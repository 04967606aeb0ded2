/*
 * Decodes and merges five protobuf event messages about bandit experiments through the pbandk
 * runtime. Each message gets three functions: an orDefault extension that replaces null with the
 * shared default instance, a decodeWithImpl that gathers the fields a MessageDecoder reports into
 * local variables and builds the message once at the end, and a protoMergeImpl that combines the
 * message with another of the same type. Decoding does not depend on field order, because each
 * field number writes only its own variable. Repeated fields grow, single values keep their last
 * occurrence, and oneof members replace each other. Merging starts from the incoming message and
 * takes back the receiver's list entries, its unset optional values and its unknown fields.
 */
package com.solveren.contracts.android.events.bandit

import com.solveren.contracts.android.backend.experiments.bandit.BanditAlgorithmEnumProto
import com.solveren.contracts.android.backend.experiments.bandit.EpsilonGreedyBanditParametersProto
import com.solveren.contracts.android.backend.experiments.bandit.GenericBanditPropertiesProto
import com.solveren.contracts.android.backend.experiments.bandit.PricingPredictionProto
import com.solveren.contracts.android.backend.experiments.bandit.ThompsonSamplingBanditParametersProto
import com.solveren.contracts.android.backend.experiments.bandit.UcbBanditParametersProto
import pbandk.Export
import pbandk.JsName

/**
 * Null becomes the shared default instance, so callers read default field values instead of
 * checking for absence; the distinct JsName keeps the same-named orDefault overloads apart when
 * exported to JavaScript.
 */
@Export @JsName("orDefaultPricingBanditPredictionMadeProto")
public fun PricingBanditPredictionMadeProto?.orDefault(): PricingBanditPredictionMadeProto = this ?: PricingBanditPredictionMadeProto.defaultInstance

/**
 * Each local starts at its protobuf default, the decoder's callback overwrites or extends it per
 * field, and the constructor runs once with the final values.
 */
internal fun PricingBanditPredictionMadeProto.Companion.decodeWithImpl(m: pbandk.MessageDecoder): PricingBanditPredictionMadeProto {
    var id: String = ""
    var name: String = ""
    // When field 3 never appears, the algorithm is the enum entry numbered 0.
    var algorithm: BanditAlgorithmEnumProto.BanditAlgorithmEnum = com.solveren.contracts.android.backend.experiments.bandit.BanditAlgorithmEnumProto.BanditAlgorithmEnum.fromValue(0)
    var contextId: String = ""
    var segment: String = ""
    var region: String = ""
    // List builders stay null until their field first appears, so an absent repeated field never
    // allocates a builder.
    var armNames: pbandk.ListWithSize.Builder<String>? = null
    var armValues: pbandk.ListWithSize.Builder<Double>? = null
    var alphasParamValues: pbandk.ListWithSize.Builder<Double>? = null
    var betasParamValues: pbandk.ListWithSize.Builder<Double>? = null
    // These nullable locals track presence: null means the field was absent on the wire, which the
    // merge below relies on.
    var planDuration: Int? = null
    var explorationRate: Double? = null
    var currentStep: Long? = null
    var warmupSteps: Long? = null
    var numberOfUpdates: Long? = null

    // The callback runs once per decoded field, and readMessage returns the unknown fields, which
    // arrive as it in the let block.
    return m.readMessage(PricingBanditPredictionMadeProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
          1 -> id = _fieldValue as String
          2 -> name = _fieldValue as String
          3 -> algorithm = _fieldValue as BanditAlgorithmEnumProto.BanditAlgorithmEnum
          4 -> contextId = _fieldValue as String
          5 -> planDuration = _fieldValue as Int
          6 -> segment = _fieldValue as String
          9 -> region = _fieldValue as String
          // Each occurrence appends to the same builder rather than replacing it, so chunks [a]
          // and then [b, c] decode to [a, b, c].
          15 -> armNames = (armNames ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
          16 -> armValues = (armValues ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Double> }
          17 -> alphasParamValues = (alphasParamValues ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Double> }
          18 -> betasParamValues = (betasParamValues ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Double> }
          // The branch order does not matter, because dispatch is by number; numbers 7, 8 and 10
          // have no branch here, so their values are not stored in any named field.
          11 -> explorationRate = _fieldValue as Double
          12 -> currentStep = _fieldValue as Long
          13 -> warmupSteps = _fieldValue as Long
          14 -> numberOfUpdates = _fieldValue as Long
        }
    }.let { PricingBanditPredictionMadeProto(id, name, algorithm, contextId, segment, region, pbandk.ListWithSize.Builder.fixed(armNames), pbandk.ListWithSize.Builder.fixed(armValues), pbandk.ListWithSize.Builder.fixed(alphasParamValues), pbandk.ListWithSize.Builder.fixed(betasParamValues), planDuration, explorationRate, currentStep, warmupSteps, numberOfUpdates, unknownFields = it) }
}

/**
 * Returns this unchanged when plus is null or of another message type.
 */
internal fun PricingBanditPredictionMadeProto.protoMergeImpl(plus: pbandk.Message?): PricingBanditPredictionMadeProto = (plus as? PricingBanditPredictionMadeProto)?.let {
    // The copy starts from plus, so its id, name, algorithm, contextId, segment and region win
    // outright. Lists put the receiver's entries before plus's entries, and the optional values
    // take plus's value only when it is set. For example, a currentStep of 5 on this and null on
    // plus gives 5.
    it.copy(
        armNames = armNames + plus.armNames,
        armValues = armValues + plus.armValues,
        alphasParamValues = alphasParamValues + plus.alphasParamValues,
        betasParamValues = betasParamValues + plus.betasParamValues,
        planDuration = plus.planDuration ?: planDuration,
        explorationRate = plus.explorationRate ?: explorationRate,
        currentStep = plus.currentStep ?: currentStep,
        warmupSteps = plus.warmupSteps ?: warmupSteps,
        numberOfUpdates = plus.numberOfUpdates ?: numberOfUpdates,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export @JsName("orDefaultBanditUpdatedProto")
public fun BanditUpdatedProto?.orDefault(): BanditUpdatedProto = this ?: BanditUpdatedProto.defaultInstance

/**
 * This decoder follows the same accumulate-then-construct pattern as the pricing decoder above,
 * with its own field numbering.
 */
internal fun BanditUpdatedProto.Companion.decodeWithImpl(m: pbandk.MessageDecoder): BanditUpdatedProto {
    var id: String = ""
    var algorithm: BanditAlgorithmEnumProto.BanditAlgorithmEnum = com.solveren.contracts.android.backend.experiments.bandit.BanditAlgorithmEnumProto.BanditAlgorithmEnum.fromValue(0)
    var armNames: pbandk.ListWithSize.Builder<String>? = null
    var armValues: pbandk.ListWithSize.Builder<Double>? = null
    var alphasParamValues: pbandk.ListWithSize.Builder<Double>? = null
    var betasParamValues: pbandk.ListWithSize.Builder<Double>? = null
    var explorationRate: Double? = null
    var currentStep: Long? = null
    var warmupSteps: Long? = null
    var numberOfUpdates: Long? = null

    return m.readMessage(BanditUpdatedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
          1 -> id = _fieldValue as String
          2 -> algorithm = _fieldValue as BanditAlgorithmEnumProto.BanditAlgorithmEnum
          // Repeated fields 7 to 10 append across occurrences, so a list split over several wire
          // entries is rebuilt in wire order.
          7 -> armNames = (armNames ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
          8 -> armValues = (armValues ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Double> }
          9 -> alphasParamValues = (alphasParamValues ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Double> }
          10 -> betasParamValues = (betasParamValues ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Double> }
          // Fields 3 to 6 are nullable, so a later merge can tell that they were never sent.
          3 -> explorationRate = _fieldValue as Double
          4 -> currentStep = _fieldValue as Long
          5 -> warmupSteps = _fieldValue as Long
          6 -> numberOfUpdates = _fieldValue as Long
        }
    }.let { BanditUpdatedProto(id, algorithm, pbandk.ListWithSize.Builder.fixed(armNames), pbandk.ListWithSize.Builder.fixed(armValues), pbandk.ListWithSize.Builder.fixed(alphasParamValues), pbandk.ListWithSize.Builder.fixed(betasParamValues), explorationRate, currentStep, warmupSteps, numberOfUpdates, unknownFields = it) }
}

internal fun BanditUpdatedProto.protoMergeImpl(plus: pbandk.Message?): BanditUpdatedProto = (plus as? BanditUpdatedProto)?.let {
    // Only id and algorithm come straight from plus. The four lists are concatenated, and the four
    // optional values fall back to the receiver's values when plus leaves them null.
    it.copy(
        armNames = armNames + plus.armNames,
        armValues = armValues + plus.armValues,
        alphasParamValues = alphasParamValues + plus.alphasParamValues,
        betasParamValues = betasParamValues + plus.betasParamValues,
        explorationRate = plus.explorationRate ?: explorationRate,
        currentStep = plus.currentStep ?: currentStep,
        warmupSteps = plus.warmupSteps ?: warmupSteps,
        numberOfUpdates = plus.numberOfUpdates ?: numberOfUpdates,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export @JsName("orDefaultBanditRecommendationProvidedProto")
public fun BanditRecommendationProvidedProto?.orDefault(): BanditRecommendationProvidedProto = this ?: BanditRecommendationProvidedProto.defaultInstance

/**
 * All three fields are plain strings, and a repeated occurrence of a field number overwrites the
 * earlier value.
 */
internal fun BanditRecommendationProvidedProto.Companion.decodeWithImpl(m: pbandk.MessageDecoder): BanditRecommendationProvidedProto {
    var id: String = ""
    var name: String = ""
    var armName: String = ""

    return m.readMessage(BanditRecommendationProvidedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
          1 -> id = _fieldValue as String
          2 -> name = _fieldValue as String
          3 -> armName = _fieldValue as String
        }
    }.let { BanditRecommendationProvidedProto(id, name, armName, unknownFields = it) }
}

/**
 * Apart from the unknown fields, every value comes from plus as it is, including fields that plus
 * left at their default. No field of the receiver survives the merge.
 */
internal fun BanditRecommendationProvidedProto.protoMergeImpl(plus: pbandk.Message?): BanditRecommendationProvidedProto = (plus as? BanditRecommendationProvidedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export @JsName("orDefaultBanditFeedbackProvidedProto")
public fun BanditFeedbackProvidedProto?.orDefault(): BanditFeedbackProvidedProto = this ?: BanditFeedbackProvidedProto.defaultInstance

/**
 * The reward defaults to 0.0 when field 3 is absent.
 */
internal fun BanditFeedbackProvidedProto.Companion.decodeWithImpl(m: pbandk.MessageDecoder): BanditFeedbackProvidedProto {
    var id: String = ""
    var name: String = ""
    var reward: Double = 0.0

    return m.readMessage(BanditFeedbackProvidedProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
          1 -> id = _fieldValue as String
          2 -> name = _fieldValue as String
          3 -> reward = _fieldValue as Double
        }
    }.let { BanditFeedbackProvidedProto(id, name, reward, unknownFields = it) }
}

/**
 * The reward has no presence tracking, so plus's reward always replaces the receiver's: 1.5 merged
 * with a plus of 0.0 gives 0.0.
 */
internal fun BanditFeedbackProvidedProto.protoMergeImpl(plus: pbandk.Message?): BanditFeedbackProvidedProto = (plus as? BanditFeedbackProvidedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export @JsName("orDefaultBanditPredictionMadeProto")
public fun BanditPredictionMadeProto?.orDefault(): BanditPredictionMadeProto = this ?: BanditPredictionMadeProto.defaultInstance

/**
 * Fields 4 and 5 share the requestParameters slot, and fields 6 to 8 share the banditParameters
 * slot. Each decoded value is wrapped in the matching subclass, and a later member of the same
 * slot replaces an earlier one.
 */
internal fun BanditPredictionMadeProto.Companion.decodeWithImpl(m: pbandk.MessageDecoder): BanditPredictionMadeProto {
    var id: String = ""
    var name: String = ""
    var algorithm: BanditAlgorithmEnumProto.BanditAlgorithmEnum = com.solveren.contracts.android.backend.experiments.bandit.BanditAlgorithmEnumProto.BanditAlgorithmEnum.fromValue(0)
    // Null means that no member of the oneof was present.
    var requestParameters: BanditPredictionMadeProto.RequestParameters<*>? = null
    var banditParameters: BanditPredictionMadeProto.BanditParameters<*>? = null

    return m.readMessage(BanditPredictionMadeProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
          1 -> id = _fieldValue as String
          2 -> name = _fieldValue as String
          3 -> algorithm = _fieldValue as BanditAlgorithmEnumProto.BanditAlgorithmEnum
          // The decoder has already turned nested message fields into their message types, so only
          // a cast and a wrapper are needed here.
          4 -> requestParameters = BanditPredictionMadeProto.RequestParameters.PricingDetails(_fieldValue as PricingPredictionProto)
          5 -> requestParameters = BanditPredictionMadeProto.RequestParameters.BanditDetails(_fieldValue as GenericBanditPropertiesProto)
          // If both field 6 and field 8 appear, the one read last decides the subclass. For
          // example, the order 6, then 8 yields ThompsonSamplingParameters.
          6 -> banditParameters = BanditPredictionMadeProto.BanditParameters.UcbParameters(_fieldValue as UcbBanditParametersProto)
          7 -> banditParameters = BanditPredictionMadeProto.BanditParameters.EpsilonGreedyParameters(_fieldValue as EpsilonGreedyBanditParametersProto)
          8 -> banditParameters = BanditPredictionMadeProto.BanditParameters.ThompsonSamplingParameters(_fieldValue as ThompsonSamplingBanditParametersProto)
        }
    }.let { BanditPredictionMadeProto(id, name, algorithm, requestParameters, banditParameters, unknownFields = it) }
}

// Oneof values of the same kind are merged; otherwise the other message's value wins when it is set.
internal fun BanditPredictionMadeProto.protoMergeImpl(plus: pbandk.Message?): BanditPredictionMadeProto = (plus as? BanditPredictionMadeProto)?.let {
    // Unqualified names refer to the receiver, and plus.x refers to the incoming message. The + on
    // the wrapped values merges the nested messages themselves.
    it.copy(
        requestParameters = when {
            // Only a match of the same subclass on both sides combines values. A receiver with
            // PricingDetails and a plus with BanditDetails ends up with plus's BanditDetails
            // alone.
            requestParameters is BanditPredictionMadeProto.RequestParameters.PricingDetails && plus.requestParameters is BanditPredictionMadeProto.RequestParameters.PricingDetails ->
                BanditPredictionMadeProto.RequestParameters.PricingDetails(requestParameters.value + plus.requestParameters.value)
            requestParameters is BanditPredictionMadeProto.RequestParameters.BanditDetails && plus.requestParameters is BanditPredictionMadeProto.RequestParameters.BanditDetails ->
                BanditPredictionMadeProto.RequestParameters.BanditDetails(requestParameters.value + plus.requestParameters.value)
            else -> plus.requestParameters ?: requestParameters
        },
        banditParameters = when {
            // The same rule holds for the bandit parameters. A receiver with UcbParameters and a
            // plus with null keeps the receiver's UcbParameters.
            banditParameters is BanditPredictionMadeProto.BanditParameters.UcbParameters && plus.banditParameters is BanditPredictionMadeProto.BanditParameters.UcbParameters ->
                BanditPredictionMadeProto.BanditParameters.UcbParameters(banditParameters.value + plus.banditParameters.value)
            banditParameters is BanditPredictionMadeProto.BanditParameters.EpsilonGreedyParameters && plus.banditParameters is BanditPredictionMadeProto.BanditParameters.EpsilonGreedyParameters ->
                BanditPredictionMadeProto.BanditParameters.EpsilonGreedyParameters(banditParameters.value + plus.banditParameters.value)
            banditParameters is BanditPredictionMadeProto.BanditParameters.ThompsonSamplingParameters && plus.banditParameters is BanditPredictionMadeProto.BanditParameters.ThompsonSamplingParameters ->
                BanditPredictionMadeProto.BanditParameters.ThompsonSamplingParameters(banditParameters.value + plus.banditParameters.value)
            else -> plus.banditParameters ?: banditParameters
        },
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
