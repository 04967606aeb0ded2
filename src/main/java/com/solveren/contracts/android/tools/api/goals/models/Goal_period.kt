/*
 * Decodes and merges GoalPeriodProto and its nested Completed and Incomplete messages for the
 * pbandk runtime, and gives each type an orDefault helper. Each decodeWithImpl keeps field values
 * in local variables while the decoder walks the fields, then builds the message once, together
 * with the unknown fields the decoder returns. Each protoMergeImpl starts from a copy of the
 * incoming message. Nested message fields are merged into it when the receiver has them, and
 * unknown fields are combined with the receiver's on the left of the plus.
 */
package com.solveren.contracts.android.tools.api.goals.models

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
import com.solveren.contracts.android.tools.goals.GoalTargetProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields may arrive in any order, and a repeated field number overwrites the earlier value. Fields
 * 3 and 4 share the evaluation slot, so the last one read decides it: 3 followed by 4 yields
 * Incomplete. Field numbers not matched here stay only in the returned unknown fields.
 */
internal fun GoalPeriodProto.Companion.decodeWithImpl(u: MessageDecoder): GoalPeriodProto {
    var fromCivilDateTime: CivilDateTimeProto? = null
    var toCivilDateTime: CivilDateTimeProto? = null
    var target: GoalTargetProto? = null
    // goalId starts as the enum value for 0, so a message without field 6 still has a non-null
    // goalId.
    var goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0)
    var evaluation: GoalPeriodProto.Evaluation<*>? = null

    // Each cast relies on the decoder passing the field as its declared type, because a value of
    // any other type makes the cast throw.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> fromCivilDateTime = fieldValue as CivilDateTimeProto
            2 -> toCivilDateTime = fieldValue as CivilDateTimeProto
            3 -> evaluation = GoalPeriodProto.Evaluation.Completed(fieldValue as GoalPeriodProto.Completed)
            4 -> evaluation = GoalPeriodProto.Evaluation.Incomplete(fieldValue as GoalPeriodProto.Incomplete)
            5 -> target = fieldValue as GoalTargetProto
            6 -> goalId = fieldValue as GoalIdEnumProto.Value
        }
    }

    return GoalPeriodProto(
            fromCivilDateTime = fromCivilDateTime,
            toCivilDateTime = toCivilDateTime,
            target = target,
            goalId = goalId,
            evaluation = evaluation,
            unknownFields = unknownFields
    )
}

/**
 * Lets callers treat a null GoalPeriodProto as the default instance instead of checking for null.
 */
@Export
@JsName("GoalPeriodOrDefault")
public fun GoalPeriodProto?.orDefault(): GoalPeriodProto = this ?: GoalPeriodProto.defaultInstance

/**
 * A plus that is null or not a GoalPeriodProto returns the receiver unchanged. Otherwise goalId
 * always comes from plus, because the result is a copy of it. The two dates and target are merged
 * into plus's values when the receiver has them, and are otherwise taken from plus.
 */
@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType")
internal fun GoalPeriodProto.protoMergeImpl(plus: Message?): GoalPeriodProto = (plus as? GoalPeriodProto)?.let {
    it.copy(
            fromCivilDateTime = fromCivilDateTime?.plus(it.fromCivilDateTime) ?: it.fromCivilDateTime,
            toCivilDateTime = toCivilDateTime?.plus(it.toCivilDateTime) ?: it.toCivilDateTime,
            target = target?.plus(it.target) ?: it.target,
            // Evaluations of the same kind are merged, otherwise the incoming one wins if set
            evaluation = evaluation?.let { old ->
                when {
					old is GoalPeriodProto.Evaluation.Completed && it.evaluation is GoalPeriodProto.Evaluation.Completed ->
						GoalPeriodProto.Evaluation.Completed(old.value.plus(it.evaluation.value))
					old is GoalPeriodProto.Evaluation.Incomplete && it.evaluation is GoalPeriodProto.Evaluation.Incomplete ->
						GoalPeriodProto.Evaluation.Incomplete(old.value.plus(it.evaluation.value))
					else -> it.evaluation ?: old
                }
            } ?: it.evaluation,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Only field 1 is recognised, and a repeated field 1 keeps the last value read.
 */
internal fun GoalPeriodProto.Completed.Companion.decodeWithImpl(u: MessageDecoder): GoalPeriodProto.Completed {
    var completedAtCivilDateTime: CivilDateTimeProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> completedAtCivilDateTime = fieldValue as CivilDateTimeProto
        }
    }

    return GoalPeriodProto.Completed(
            completedAtCivilDateTime = completedAtCivilDateTime,
            unknownFields = unknownFields
    )
}

@Export
@JsName("GoalPeriodCompletedOrDefault")
public fun GoalPeriodProto.Completed?.orDefault(): GoalPeriodProto.Completed = this ?: GoalPeriodProto.Completed.defaultInstance

@Suppress("NAME_SHADOWING", "RedundantVisibilityModifier", "RedundantUnitReturnType", "UNUSED_VARIABLE")
internal fun GoalPeriodProto.Completed.protoMergeImpl(plus: Message?): GoalPeriodProto.Completed = (plus as? GoalPeriodProto.Completed)?.let {
    it.copy(
            completedAtCivilDateTime = completedAtCivilDateTime?.plus(it.completedAtCivilDateTime) ?: it.completedAtCivilDateTime,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

// The message has no known fields; everything read ends up in the unknown fields
internal fun GoalPeriodProto.Incomplete.Companion.decodeWithImpl(u: MessageDecoder): GoalPeriodProto.Incomplete {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return GoalPeriodProto.Incomplete(
            unknownFields = unknownFields
    )
}

@Export
@JsName("GoalPeriodIncompleteOrDefault")
public fun GoalPeriodProto.Incomplete?.orDefault(): GoalPeriodProto.Incomplete = this ?: GoalPeriodProto.Incomplete.defaultInstance

/**
 * Incomplete has no known fields, so merging only combines the unknown fields.
 */
@Suppress("NAME_SHADOWING", "RedundantVisibilityModifier", "RedundantUnitReturnType", "UNUSED_VARIABLE")
internal fun GoalPeriodProto.Incomplete.protoMergeImpl(plus: Message?): GoalPeriodProto.Incomplete = (plus as? GoalPeriodProto.Incomplete)?.let {
    it.copy(
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this
