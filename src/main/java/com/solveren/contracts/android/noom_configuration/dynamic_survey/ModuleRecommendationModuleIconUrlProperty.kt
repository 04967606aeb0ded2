/*
 * Singleton property reference that returns the moduleIconUrl string of a ModuleRecommendation.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object ModuleRecommendationModuleIconUrlProperty : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation::class.java,
    "moduleIconUrl",
    "getModuleIconUrl()Ljava/lang/String;",
    0
) {
    /**
     * Returns the string unchanged; nothing here checks that it is a valid URL or fetches it.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation).moduleIconUrl
}
