/*
 * Supplies the merge and decode logic for the calorie budget calculation config message. Merging
 * appends the repeated fields and lets the incoming message override only the scalars it actually
 * sets. Decoding gathers wire fields 1 to 5 into local accumulators and then builds one immutable
 * message.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName

@Export
@JsName("CalorieBudgetCalculationConfigProtoOrDefault")
public fun CalorieBudgetCalculationConfigProto?.orDefault(): CalorieBudgetCalculationConfigProto = this ?: CalorieBudgetCalculationConfigProto.defaultInstance

internal fun CalorieBudgetCalculationConfigProto.protoMergeImpl(plus: pbandk.Message?): CalorieBudgetCalculationConfigProto =
    (plus as? CalorieBudgetCalculationConfigProto)?.let {
        // Repeated lists are concatenated with this first. A null scalar in plus keeps this value,
        // so femaleMinimumCalorieGoal 1200 merged with null stays 1200, but merged with 1400
        // becomes 1400. For unknown fields with the same number, plus's entry wins.
        it.copy(
            weightLossSpeeds = this.weightLossSpeeds + plus.weightLossSpeeds,
            activityLevels = this.activityLevels + plus.activityLevels,
            femaleMinimumCalorieGoal = plus.femaleMinimumCalorieGoal ?: this.femaleMinimumCalorieGoal,
            maleMinimumCalorieGoal = plus.maleMinimumCalorieGoal ?: this.maleMinimumCalorieGoal,
            activityFactor = plus.activityFactor ?: this.activityFactor,
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this

internal fun CalorieBudgetCalculationConfigProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): CalorieBudgetCalculationConfigProto {
    // List builders stay null until their field first appears, and a field seen twice keeps
    // growing one builder: field 1 read as [1.0] and then [0.5, 0.25] yields [1.0, 0.5, 0.25].
    var weightLossSpeeds: pbandk.ListWithSize.Builder<Double>? = null
    var activityLevels: pbandk.ListWithSize.Builder<com.solveren.contracts.android.goals.ActivityLevelProto>? = null
    var femaleMinimumCalorieGoal: Int? = null
    var maleMinimumCalorieGoal: Int? = null
    var activityFactor: Float? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> weightLossSpeeds = (weightLossSpeeds ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<Double> }
            2 -> femaleMinimumCalorieGoal = fieldValue as Int
            3 -> maleMinimumCalorieGoal = fieldValue as Int
            4 -> activityFactor = fieldValue as Float
            5 -> activityLevels = (activityLevels ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<com.solveren.contracts.android.goals.ActivityLevelProto> }
        }
    }

    return CalorieBudgetCalculationConfigProto(
        weightLossSpeeds = pbandk.ListWithSize.Builder.fixed(weightLossSpeeds),
        activityLevels = pbandk.ListWithSize.Builder.fixed(activityLevels),
        femaleMinimumCalorieGoal = femaleMinimumCalorieGoal,
        maleMinimumCalorieGoal = maleMinimumCalorieGoal,
        activityFactor = activityFactor,
        unknownFields = unknownFields
    )
}
