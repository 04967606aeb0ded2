/*
 * Decodes and merges bandit-experiment protobuf messages: an algorithm marker with no fields,
 * generic properties, a pricing prediction, and parameter sets for UCB, epsilon-greedy and
 * Thompson-sampling bandits. For each message type, orDefault replaces a null reference with the
 * type's default instance, decodeWithImpl rebuilds a message from a MessageDecoder, and
 * protoMergeImpl combines two instances. Decoding starts each scalar local at its zero value and
 * leaves each list builder null. readMessage then calls back once per field read, and the message
 * is built only after the stream ends. Merging keeps the second message's single-valued fields and
 * appends its repeated fields and unknown fields after the first's.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read fields without null checks: a null receiver yields the shared default
 * instance, and a non-null one is returned as is.
 */
@Export
@JsName("orDefaultBanditAlgorithmEnumProto")
public fun BanditAlgorithmEnumProto?.orDefault(): BanditAlgorithmEnumProto = this ?: BanditAlgorithmEnumProto.defaultInstance

internal fun BanditAlgorithmEnumProto.Companion.decodeWithImpl(u: MessageDecoder): BanditAlgorithmEnumProto {
    // The callback ignores every field, so the result carries only what readMessage returns as
    // unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return BanditAlgorithmEnumProto(unknownFields)
}

/**
 * A null plus, or one of another message type, leaves this unchanged; otherwise the two
 * unknown-field sets are joined, this one's first.
 */
internal fun BanditAlgorithmEnumProto.protoMergeImpl(plus: Message?): BanditAlgorithmEnumProto = plus?.let {  it as? BanditAlgorithmEnumProto  }?.let { m ->
    m.copy(unknownFields = unknownFields + m.unknownFields)
} ?: this

@Export
@JsName("orDefaultGenericBanditPropertiesProto")
public fun GenericBanditPropertiesProto?.orDefault(): GenericBanditPropertiesProto = this ?: GenericBanditPropertiesProto.defaultInstance

internal fun GenericBanditPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): GenericBanditPropertiesProto {
    // Starts as the empty string, so a stream without field 1 yields the proto default.
    var banditInitializationState = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 appears more than once, the last value read wins.
            1 -> banditInitializationState = _fieldValue as String
        }
    }
    return GenericBanditPropertiesProto(banditInitializationState, unknownFields)
}

/**
 * With a matching plus, the copy keeps plus's banditInitializationState even when it is empty, and
 * only the unknown fields are joined.
 */
internal fun GenericBanditPropertiesProto.protoMergeImpl(plus: Message?): GenericBanditPropertiesProto = plus?.let {  it as? GenericBanditPropertiesProto  }?.let { m ->
    m.copy(unknownFields = unknownFields + m.unknownFields)
} ?: this

@Export
@JsName("orDefaultPricingPredictionProto")
public fun PricingPredictionProto?.orDefault(): PricingPredictionProto = this ?: PricingPredictionProto.defaultInstance

internal fun PricingPredictionProto.Companion.decodeWithImpl(u: MessageDecoder): PricingPredictionProto {
    // Scalars start at their zero values, and any field absent from the stream keeps that value.
    var experimentIdentifier = ""
    var algorithmIdentifier = 0
    var armNameShownToUser = ""
    var predictionIdentifier = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> experimentIdentifier = _fieldValue as String
            2 -> algorithmIdentifier = _fieldValue as Int
            3 -> armNameShownToUser = _fieldValue as String
            4 -> predictionIdentifier = _fieldValue as String
        }
    }
    // Built only after readMessage returns, so all four fields reflect the whole stream.
    return PricingPredictionProto(experimentIdentifier, algorithmIdentifier, armNameShownToUser, predictionIdentifier, unknownFields)
}

/**
 * Every scalar comes from plus: for example, this with algorithmIdentifier 3 merged with a plus
 * holding 0 gives 0.
 */
internal fun PricingPredictionProto.protoMergeImpl(plus: Message?): PricingPredictionProto = plus?.let {  it as? PricingPredictionProto  }?.let { m ->
    m.copy(unknownFields = unknownFields + m.unknownFields)
} ?: this

@Export
@JsName("orDefaultUcbBanditParametersProto")
public fun UcbBanditParametersProto?.orDefault(): UcbBanditParametersProto = this ?: UcbBanditParametersProto.defaultInstance

internal fun UcbBanditParametersProto.Companion.decodeWithImpl(u: MessageDecoder): UcbBanditParametersProto {
    var meanRewardBeforeThisMean = 0.0
    var updatesBeforeThisMean = 0L
    var updatesThisMean = 0L
    var totalUpdates = 0L
    // Repeated fields stay null until their first element arrives, so a builder is created only
    // when needed.
    var numberOfUpdatesPerArm: ListWithSize.Builder<Long>? = null
    var decayRate = 0.0
    var armNames: ListWithSize.Builder<String>? = null
    var armValues: ListWithSize.Builder<Double>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> meanRewardBeforeThisMean = _fieldValue as Double
            2 -> updatesBeforeThisMean = _fieldValue as Long
            3 -> updatesThisMean = _fieldValue as Long
            4 -> totalUpdates = _fieldValue as Long
            // Each occurrence appends its sequence to the builder, so field 5 split across several
            // records, such as [1, 2] and then [3], decodes to [1, 2, 3].
            5 -> numberOfUpdatesPerArm = (numberOfUpdatesPerArm ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Long> }
            6 -> decayRate = _fieldValue as Double
            15 -> armNames = (armNames ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            16 -> armValues = (armValues ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Double> }
        }
    }
    // fixed turns each builder into the list the message stores, including a builder that is still
    // null because its field never appeared.
    return UcbBanditParametersProto(meanRewardBeforeThisMean, updatesBeforeThisMean, updatesThisMean, totalUpdates, ListWithSize.Builder.fixed(numberOfUpdatesPerArm), decayRate, ListWithSize.Builder.fixed(armNames), ListWithSize.Builder.fixed(armValues), unknownFields)
}

/**
 * Lists are concatenated with this one's elements first: armNames [a, b] merged with [c] gives [a,
 * b, c]. Scalars such as totalUpdates and decayRate are taken from plus.
 */
internal fun UcbBanditParametersProto.protoMergeImpl(plus: Message?): UcbBanditParametersProto = plus?.let {  it as? UcbBanditParametersProto  }?.let { m ->
    m.copy(numberOfUpdatesPerArm = numberOfUpdatesPerArm + m.numberOfUpdatesPerArm, armNames = armNames + m.armNames, armValues = armValues + m.armValues, unknownFields = unknownFields + m.unknownFields)
} ?: this

@Export
@JsName("orDefaultEpsilonGreedyBanditParametersProto")
public fun EpsilonGreedyBanditParametersProto?.orDefault(): EpsilonGreedyBanditParametersProto = this ?: EpsilonGreedyBanditParametersProto.defaultInstance

/**
 * Follows the same decode pattern as the UCB parameters, without a decay rate, and with field 1
 * holding the minimum exploration probability.
 */
internal fun EpsilonGreedyBanditParametersProto.Companion.decodeWithImpl(u: MessageDecoder): EpsilonGreedyBanditParametersProto {
    var minimumExplorationProbability = 0.0
    var totalUpdates = 0L
    var updatesThisMean = 0L
    var explorationAnnealingSpeed = 0.0
    var numberOfUpdatesPerArm: ListWithSize.Builder<Long>? = null
    var armNames: ListWithSize.Builder<String>? = null
    var armValues: ListWithSize.Builder<Double>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> minimumExplorationProbability = _fieldValue as Double
            2 -> totalUpdates = _fieldValue as Long
            3 -> updatesThisMean = _fieldValue as Long
            4 -> explorationAnnealingSpeed = _fieldValue as Double
            // Field numbers 5, 15 and 16 feed three lists that are filled independently, so each
            // list's length comes straight from the input.
            5 -> numberOfUpdatesPerArm = (numberOfUpdatesPerArm ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Long> }
            15 -> armNames = (armNames ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            16 -> armValues = (armValues ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Double> }
        }
    }
    return EpsilonGreedyBanditParametersProto(minimumExplorationProbability, totalUpdates, updatesThisMean, explorationAnnealingSpeed, ListWithSize.Builder.fixed(numberOfUpdatesPerArm), ListWithSize.Builder.fixed(armNames), ListWithSize.Builder.fixed(armValues), unknownFields)
}

/**
 * As with the UCB merge, the scalars come from plus, and the three lists and the unknown fields
 * are appended with this one's first.
 */
internal fun EpsilonGreedyBanditParametersProto.protoMergeImpl(plus: Message?): EpsilonGreedyBanditParametersProto = plus?.let {  it as? EpsilonGreedyBanditParametersProto  }?.let { m ->
    m.copy(numberOfUpdatesPerArm = numberOfUpdatesPerArm + m.numberOfUpdatesPerArm, armNames = armNames + m.armNames, armValues = armValues + m.armValues, unknownFields = unknownFields + m.unknownFields)
} ?: this

@Export
@JsName("orDefaultThompsonSamplingBanditParametersProto")
public fun ThompsonSamplingBanditParametersProto?.orDefault(): ThompsonSamplingBanditParametersProto = this ?: ThompsonSamplingBanditParametersProto.defaultInstance

/**
 * Holds only repeated fields, numbered 1 to 3, so every value decoded here is accumulated rather
 * than overwritten.
 */
internal fun ThompsonSamplingBanditParametersProto.Companion.decodeWithImpl(u: MessageDecoder): ThompsonSamplingBanditParametersProto {
    var armNames: ListWithSize.Builder<String>? = null
    var armAlphas: ListWithSize.Builder<Double>? = null
    var armBetas: ListWithSize.Builder<Double>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> armNames = (armNames ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            2 -> armAlphas = (armAlphas ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Double> }
            3 -> armBetas = (armBetas ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<Double> }
        }
    }
    // Each of the three builders is frozen on its own, and each list's size is whatever the stream
    // supplied.
    return ThompsonSamplingBanditParametersProto(ListWithSize.Builder.fixed(armNames), ListWithSize.Builder.fixed(armAlphas), ListWithSize.Builder.fixed(armBetas), unknownFields)
}

/**
 * With no scalar fields, a matching merge is purely additive: for each list and for the unknown
 * fields, plus's entries are appended after this one's.
 */
internal fun ThompsonSamplingBanditParametersProto.protoMergeImpl(plus: Message?): ThompsonSamplingBanditParametersProto = plus?.let {  it as? ThompsonSamplingBanditParametersProto  }?.let { m ->
    m.copy(armNames = armNames + m.armNames, armAlphas = armAlphas + m.armAlphas, armBetas = armBetas + m.armBetas, unknownFields = unknownFields + m.unknownFields)
} ?: this
