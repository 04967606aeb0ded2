/*
 * Decodes and merges the rewards celebration messages with pbandk. Each decodeWithImpl gathers
 * fields from MessageDecoder.readMessage into locals that start at default values, then builds the
 * message and keeps whatever the reader returns as unknownFields. Each protoMergeImpl backs a
 * message's plus operator: the other message's values win, nested one-of messages of the same case
 * are merged recursively, and the unknown fields of both sides are combined. The orDefault
 * extensions turn a null reference into the type's shared default instance.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The celebration starts with no case set; if field 1 occurs more than once, the callback simply
 * reassigns it, so the last occurrence replaces the earlier ones instead of merging with them.
 */
internal fun DomainCelebrationProto.Companion.decodeWithImpl(u: MessageDecoder): DomainCelebrationProto {
    var celebrationType: DomainCelebrationProto.CelebrationType<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, rawValue ->
        when (fieldNumber) {
            // Field 1 is the only one-of case handled here; the cast throws if the decoder yields
            // any other type for it.
            1 -> celebrationType = DomainCelebrationProto.CelebrationType.GoalAchieved(rawValue as GoalAchievedCelebrationProto)
        }
    }

    return DomainCelebrationProto(celebrationType, unknownFields)
}

@Export
@JsName(name = "orDefaultDomainCelebrationProto")
fun DomainCelebrationProto?.orDefault() = this ?: DomainCelebrationProto.defaultInstance

/**
 * The two payloads are merged through plus only when both sides hold GoalAchieved. Otherwise the
 * other side's case replaces this one, and this one survives only if the other has none. Example:
 * this = GoalAchieved(A) and other with no case gives GoalAchieved(A); other = GoalAchieved(B)
 * gives GoalAchieved(A + B).
 */
internal fun DomainCelebrationProto.protoMergeImpl(plus: Message?): DomainCelebrationProto {
    val other = plus as? DomainCelebrationProto
    val celebrationType = if (this.celebrationType is DomainCelebrationProto.CelebrationType.GoalAchieved && other?.celebrationType is DomainCelebrationProto.CelebrationType.GoalAchieved) {
        DomainCelebrationProto.CelebrationType.GoalAchieved((this.celebrationType as DomainCelebrationProto.CelebrationType.GoalAchieved).value.plus((other.celebrationType as DomainCelebrationProto.CelebrationType.GoalAchieved).value))
    } else {
        other?.celebrationType ?: this.celebrationType
    }

    // A null or non-matching plus returns this unchanged. Otherwise the result is built from
    // other, so a key present in both unknown-field maps keeps other's entry.
    return other?.copy(celebrationType = celebrationType, unknownFields = this.unknownFields + other.unknownFields) ?: this
}

@Export
@JsName(name = "orDefaultGoalAchievedCelebrationProto")
fun GoalAchievedCelebrationProto?.orDefault() = this ?: GoalAchievedCelebrationProto.defaultInstance

@Export
@JsName(name = "orDefaultGoalAchievedTypeProto")
fun GoalAchievedTypeProto?.orDefault() = this ?: GoalAchievedTypeProto.defaultInstance

internal fun GoalAchievedCelebrationProto.Companion.decodeWithImpl(u: MessageDecoder): GoalAchievedCelebrationProto {
    // The type starts at enum number 0, so a message without field 1 decodes to that value.
    var type: GoalAchievedTypeProto.Value = GoalAchievedTypeProto.Value.fromValue(0)
    var metrics: GoalAchievedCelebrationProto.Metrics<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, rawValue ->
        when (fieldNumber) {
            1 -> type = rawValue as GoalAchievedTypeProto.Value
            2 -> metrics = GoalAchievedCelebrationProto.Metrics.ComparisonMetrics(rawValue as ComparisonMetricsProto)
        }
    }

    return GoalAchievedCelebrationProto(type, metrics, unknownFields)
}

@Export
@JsName(name = "orDefaultComparisonMetricsProto")
fun ComparisonMetricsProto?.orDefault() = this ?: ComparisonMetricsProto.defaultInstance

/**
 * Follows the same rule as the DomainCelebrationProto merge: ComparisonMetrics on both sides merge
 * through plus, and otherwise other's metrics replace this one's unless they are null. The type
 * comes from other whenever other is a GoalAchievedCelebrationProto.
 */
internal fun GoalAchievedCelebrationProto.protoMergeImpl(plus: Message?): GoalAchievedCelebrationProto {
    val other = plus as? GoalAchievedCelebrationProto
    val celebrationTypeMetrics = if (this.metrics is GoalAchievedCelebrationProto.Metrics.ComparisonMetrics && other?.metrics is GoalAchievedCelebrationProto.Metrics.ComparisonMetrics) {
        GoalAchievedCelebrationProto.Metrics.ComparisonMetrics((this.metrics as GoalAchievedCelebrationProto.Metrics.ComparisonMetrics).value.plus((other.metrics as GoalAchievedCelebrationProto.Metrics.ComparisonMetrics).value))
    } else {
        other?.metrics ?: this.metrics
    }

    return other?.copy(metrics = celebrationTypeMetrics, unknownFields = this.unknownFields + other.unknownFields) ?: this
}

/**
 * The callback ignores every field, so the message keeps only what the reader reports as unknown.
 */
internal fun GoalAchievedTypeProto.Companion.decodeWithImpl(u: MessageDecoder): GoalAchievedTypeProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return GoalAchievedTypeProto(unknownFields)
}

/**
 * Both values stay 0 when their field is missing from the input.
 */
internal fun ComparisonMetricsProto.Companion.decodeWithImpl(u: MessageDecoder): ComparisonMetricsProto {
    var finalValue = 0
    var changeInKilograms = 0

    val unknownFields = u.readMessage(this) { fieldNumber, rawValue ->
        when (fieldNumber) {
            1 -> finalValue = rawValue as Int
            2 -> changeInKilograms = rawValue as Int
        }
    }

    return ComparisonMetricsProto(finalValue, changeInKilograms, unknownFields)
}

internal fun GoalAchievedTypeProto.protoMergeImpl(plus: Message?): GoalAchievedTypeProto {
    val other = plus as? GoalAchievedTypeProto
    return other?.copy(unknownFields = this.unknownFields + other.unknownFields) ?: this
}

/**
 * Scalar fields are not combined: the result carries other's finalValue and changeInKilograms, and
 * only unknownFields are merged.
 */
internal fun ComparisonMetricsProto.protoMergeImpl(plus: Message?): ComparisonMetricsProto {
    val other = plus as? ComparisonMetricsProto
    return other?.copy(unknownFields = this.unknownFields + other.unknownFields) ?: this
}
