/*
 * Defines pbandk helpers for the survey entry point messages. The orDefault functions turn a null
 * message into the shared default instance. The merge functions fold a second message into the
 * receiver. The decoders rebuild a message from a MessageDecoder by field number. The config
 * message holds four optional nested entry points, and each one is merged through plus.
 */
package com.solveren.contracts.android.noom_configuration.survey

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForSurveyEntryPointProto")
inline fun SurveyEntryPointProto?.orDefault(): SurveyEntryPointProto = this ?: SurveyEntryPointProto.defaultInstance

/**
 * The copy starts from plus, so plus's surveyId wins. Unknown fields are joined with the
 * receiver's first. A null or other-typed plus returns the receiver unchanged.
 */
internal fun SurveyEntryPointProto.protoMergeImpl(plus: Message?): SurveyEntryPointProto = (plus as? SurveyEntryPointProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun SurveyEntryPointProto.Companion.decodeWithImpl(u: MessageDecoder): SurveyEntryPointProto {
    // If field 1 never arrives, surveyId keeps this initial value.
    var surveyId = ""

    // Field numbers other than 1 are ignored by the when. The value readMessage returns becomes
    // the result's unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> surveyId = _fieldValue as String
        }
    }

    return SurveyEntryPointProto(surveyId, unknownFields)
}

@Export
@JsName("orDefaultForSurveyEntryPointsConfigProto")
inline fun SurveyEntryPointsConfigProto?.orDefault(): SurveyEntryPointsConfigProto = this ?: SurveyEntryPointsConfigProto.defaultInstance

// Nested entry points are merged field by field; a missing side falls back to the other one.
internal fun SurveyEntryPointsConfigProto.protoMergeImpl(plus: Message?): SurveyEntryPointsConfigProto = (plus as? SurveyEntryPointsConfigProto)?.let {
    // The copy starts from plus, so any field not listed keeps plus's value.
    it.copy(
        mealPlan = mealPlan?.plus(plus.mealPlan) ?: plus.mealPlan,
        exercisePlan = exercisePlan?.plus(plus.exercisePlan) ?: plus.exercisePlan,
        mealPlanExercisePlanCombined = mealPlanExercisePlanCombined?.plus(plus.mealPlanExercisePlanCombined) ?: plus.mealPlanExercisePlanCombined,
        finishPremiumPersonalization = finishPremiumPersonalization?.plus(plus.finishPremiumPersonalization) ?: plus.finishPremiumPersonalization,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun SurveyEntryPointsConfigProto.Companion.decodeWithImpl(u: MessageDecoder): SurveyEntryPointsConfigProto {
    // Each field starts null, so an absent field decodes to null rather than a default instance.
    var mealPlan: SurveyEntryPointProto? = null
    var exercisePlan: SurveyEntryPointProto? = null
    var mealPlanExercisePlanCombined: SurveyEntryPointProto? = null
    var finishPremiumPersonalization: SurveyEntryPointProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Repeated occurrences overwrite, so the last value read for a field number is kept.
            1 -> mealPlan = _fieldValue as SurveyEntryPointProto
            2 -> exercisePlan = _fieldValue as SurveyEntryPointProto
            3 -> mealPlanExercisePlanCombined = _fieldValue as SurveyEntryPointProto
            4 -> finishPremiumPersonalization = _fieldValue as SurveyEntryPointProto
        }
    }

    return SurveyEntryPointsConfigProto(mealPlan, exercisePlan, mealPlanExercisePlanCombined, finishPremiumPersonalization, unknownFields)
}
