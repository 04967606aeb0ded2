/*
 * Singleton property reference reading the acknowledgement message from a DynamicSurveyFeedback.
 * Together with AcknowledgementHeader and AcknowledgementDescription, it lets callers step from
 * feedback down to its text.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object FeedbackAcknowledgement : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback::class.java,
    "acknowledgement",
    "getAcknowledgement()Lcom/solveren/contracts/android/noom_configuration/dynamic_survey/DynamicSurveyProto${'$'}DynamicSurveyQuestion${'$'}AnswerOption${'$'}DynamicSurveyFeedback${'$'}Acknowledgement;",
    0
) {
    /**
     * The cast throws for any receiver other than a DynamicSurveyFeedback.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback).acknowledgement
}
