/*
 * Reads questionText from a DynamicSurveyQuestion as a MarkdownFormattedText, through a singleton
 * property reference object.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object DynamicSurveyQuestionTextProperty : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion::class.java,
    "questionText",
    "getQuestionText()Lcom/solveren/contracts/android/noom_configuration/dynamic_survey/DynamicSurveyProto\$MarkdownFormattedText;",
    0
) {
    /**
     * Returns the message itself, not its markdown string;
     * MarkdownFormattedTextMarkdownTextProperty reads that string.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyProto.DynamicSurveyQuestion).questionText
}
