/*
 * Singleton property reference returning the feedback list of an AnswerOption.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object AnswerOptionFeedback : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption::class.java,
    "feedback",
    "getFeedback()Ljava/util/List;",
    0
) {
    /**
     * The list comes back typed as Any?, so callers cast it themselves before use.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption).feedback
}
