/*
 * Reads moduleDescription, a MarkdownFormattedText, from a ModuleRecommendation nested four levels
 * deep under DynamicSurveyQuestion, through a singleton property reference.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The owner class passed here and the class in the cast below must stay the same fully nested
 * type.
 */
internal object ModuleRecommendationModuleDescriptionProperty : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation::class.java,
    "moduleDescription",
    "getModuleDescription()Lcom/solveren/contracts/android/noom_configuration/dynamic_survey/DynamicSurveyProto\$MarkdownFormattedText;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation).moduleDescription
}
