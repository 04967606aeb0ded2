/*
 * Singleton property reference reading the recommendation message from a DynamicSurveyFeedback.
 * Recommendation is the owner class that the behavioral and module recommendation references read
 * from.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object FeedbackRecommendation : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback::class.java,
    "recommendation",
    "getRecommendation()Lcom/solveren/contracts/android/noom_configuration/dynamic_survey/DynamicSurveyProto${'$'}DynamicSurveyQuestion${'$'}AnswerOption${'$'}DynamicSurveyFeedback${'$'}Recommendation;",
    0
) {
    /**
     * Returns the Recommendation typed as Any?; a receiver of another type makes the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback).recommendation
}
