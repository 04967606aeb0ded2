/*
 * Decodes and merges GoalsProto, which holds three nested goal messages. Decoding follows the same
 * callback-then-construct pattern as the other messages. Merging combines nested goals recursively
 * instead of replacing them.
 */
package com.solveren.contracts.android.usermodel.baselined.goals

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GoalsProto.Companion.decodeWithImpl(u: MessageDecoder): GoalsProto {
    var weightLossGoal: WeightLossGoalProto? = null
    var calorieBudgetGoal: CalorieBudgetGoalProto? = null
    var bodyCompositionGoal: BodyCompositionGoalProto? = null

    // The casts rely on the decoder producing the message type that the descriptor gives for each
    // field number.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> weightLossGoal = fieldValue as WeightLossGoalProto?
            2 -> calorieBudgetGoal = fieldValue as CalorieBudgetGoalProto?
            3 -> bodyCompositionGoal = fieldValue as BodyCompositionGoalProto?
        }
    }

    return GoalsProto(
        weightLossGoal = weightLossGoal,
        calorieBudgetGoal = calorieBudgetGoal,
        bodyCompositionGoal = bodyCompositionGoal,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultGoalsProto")
fun GoalsProto?.orDefault() = this ?: GoalsProto.defaultInstance
internal fun GoalsProto.protoMergeImpl(plus: Message?): GoalsProto = (plus as? GoalsProto)?.let {
    // When both sides have a goal, they are merged field by field through plus. For example, this
    // goal's adjustment of 100 combined with other's externalBmrEnabled = true keeps both values.
    // When this side has no goal, other's goal is taken as it is.
    it.copy(
        weightLossGoal = weightLossGoal?.plus(it.weightLossGoal) ?: it.weightLossGoal,
        calorieBudgetGoal = calorieBudgetGoal?.plus(it.calorieBudgetGoal) ?: it.calorieBudgetGoal,
        bodyCompositionGoal = bodyCompositionGoal?.plus(it.bodyCompositionGoal) ?: it.bodyCompositionGoal,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
