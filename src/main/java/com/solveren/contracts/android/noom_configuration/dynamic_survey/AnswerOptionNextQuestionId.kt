/*
 * Singleton property reference reading nextQuestionId from an AnswerOption.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object AnswerOptionNextQuestionId : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption::class.java,
    "nextQuestionId",
    "getNextQuestionId()Ljava/lang/String;",
    0
) {
    /**
     * Returns the getter's String as Any?; the cast throws for receivers of other types.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption).nextQuestionId
}
