/*
 * Singleton property reference reading the title String of a BehavioralRecommendation, which is
 * nested under Recommendation.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Owner class, property name and getter signature together identify the property for reflection.
 */
internal object BehavioralRecommendationTitle : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation::class.java,
    "title",
    "getTitle()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation).title
}
