/*
 * Singleton property reference that extracts the markdownText string from a MarkdownFormattedText.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object MarkdownFormattedTextMarkdownTextProperty : PropertyReference1Impl(
    DynamicSurveyProto.MarkdownFormattedText::class.java,
    "markdownText",
    "getMarkdownText()Ljava/lang/String;",
    0
) {
    /**
     * Apply this after a reference such as questionText or introductionText returns a
     * MarkdownFormattedText, to reach the raw string.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.MarkdownFormattedText).markdownText
}
