/*
 * Property reference that reads the SurveyContent of a SurveyPageElement.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object SurveyPageElementContentProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyPageElement::class.java, "content", "getContent()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$SurveyPageElement\$SurveyContent;", 0) {
    /**
     * From the returned SurveyContent, the card and container references can read further.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyPageElement).content
}
