/*
 * Property reference that reads the MarkdownFormattedText body of a ContentElement.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object ContentElementBodyProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement::class.java, "body", "getBody()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$MarkdownFormattedText;", 0) {
    /**
     * The result stays a MarkdownFormattedText; MarkdownTextProperty reads its plain string.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement).body
}
