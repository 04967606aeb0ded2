/*
 * Property reference that reads a ContentElement's header as a String.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object ContentElementHeaderProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement::class.java, "header", "getHeader()Ljava/lang/String;", 0) {
    /**
     * A null or foreign receiver fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement).header
}
