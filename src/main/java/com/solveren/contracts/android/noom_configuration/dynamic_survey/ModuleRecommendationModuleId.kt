/*
 * Singleton property reference reading the moduleId String of a ModuleRecommendation.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object ModuleRecommendationModuleId : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation::class.java,
    "moduleId",
    "getModuleId()Ljava/lang/String;",
    0
) {
    /**
     * The cast throws unless the receiver is a ModuleRecommendation; the String comes back as
     * Any?.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation).moduleId
}
