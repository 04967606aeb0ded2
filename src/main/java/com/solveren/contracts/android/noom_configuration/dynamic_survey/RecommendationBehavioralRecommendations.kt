/*
 * Singleton property reference returning the behavioralRecommendations list of a Recommendation.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object RecommendationBehavioralRecommendations : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation::class.java,
    "behavioralRecommendations",
    "getBehavioralRecommendations()Ljava/util/List;",
    0
) {
    /**
     * The list is returned untyped as Any?; a receiver other than a Recommendation makes the cast
     * throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation).behavioralRecommendations
}
