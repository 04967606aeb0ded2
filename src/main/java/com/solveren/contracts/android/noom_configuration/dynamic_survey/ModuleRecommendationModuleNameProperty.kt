/*
 * Exposes the moduleName string of a ModuleRecommendation as a singleton property reference,
 * alongside the description and icon URL references.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object ModuleRecommendationModuleNameProperty : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation::class.java,
    "moduleName",
    "getModuleName()Ljava/lang/String;",
    0
) {
    /**
     * A null receiver or one that is not a ModuleRecommendation fails the cast.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation).moduleName
}
