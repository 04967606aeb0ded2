/*
 * Singleton property reference returning the moduleRecommendation list of a Recommendation;
 * despite the singular name, the getter signature returns java.util.List.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object RecommendationModuleRecommendation : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation::class.java,
    "moduleRecommendation",
    "getModuleRecommendation()Ljava/util/List;",
    0
) {
    /**
     * The cast throws for any receiver other than a Recommendation.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation).moduleRecommendation
}
