/*
 * Wraps the description getter of an Acknowledgement in a singleton Kotlin property reference, so
 * callers can pass it around or inspect it like Acknowledgement::description.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object AcknowledgementDescription : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement::class.java,
    "description",
    "getDescription()Lcom/solveren/contracts/android/noom_configuration/dynamic_survey/DynamicSurveyProto${'$'}MarkdownFormattedText;",
    0
) {
    /**
     * Reads the MarkdownFormattedText through the real getter; a receiver of any other type makes
     * the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement).description
}
