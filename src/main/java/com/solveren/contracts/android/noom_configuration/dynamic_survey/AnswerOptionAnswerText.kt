/*
 * Singleton property reference reading the answerText String of an AnswerOption.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object AnswerOptionAnswerText : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption::class.java,
    "answerText",
    "getAnswerText()Ljava/lang/String;",
    0
) {
    /**
     * Casting the receiver throws for anything that is not an AnswerOption.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption).answerText
}
