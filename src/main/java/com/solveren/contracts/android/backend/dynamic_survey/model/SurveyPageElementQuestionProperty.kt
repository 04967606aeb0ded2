/*
 * Property reference that reads the SurveyQuestion of a SurveyPageElement.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object SurveyPageElementQuestionProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyPageElement::class.java, "question", "getQuestion()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$SurveyPageElement\$SurveyQuestion;", 0) {
    /**
     * A null or foreign receiver fails the cast rather than yielding a value.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyPageElement).question
}
