/*
 * Singleton property reference for the plain String description of a BehavioralRecommendation,
 * unlike the Acknowledgement description, whose getter returns MarkdownFormattedText.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object BehavioralRecommendationDescription : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation::class.java,
    "description",
    "getDescription()Ljava/lang/String;",
    0
) {
    /**
     * Delegates straight to the generated getter after casting; a receiver of the wrong type
     * throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation).description
}
