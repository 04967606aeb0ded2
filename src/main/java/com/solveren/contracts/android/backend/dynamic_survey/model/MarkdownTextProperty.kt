/*
 * Property reference that reads the plain text String inside MarkdownFormattedText.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object MarkdownTextProperty : PropertyReference1Impl(DynamicSurveyPageProto.MarkdownFormattedText::class.java, "text", "getText()Ljava/lang/String;", 0) {
    /**
     * The receiver must be MarkdownFormattedText, or the cast throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.MarkdownFormattedText).text
}
