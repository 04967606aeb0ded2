/*
 * Property reference that reads a SurveyAction's text as a String.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object SurveyActionTextProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyAction::class.java, "text", "getText()Ljava/lang/String;", 0) {
    /**
     * Only a SurveyAction receiver passes the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyAction).text
}
