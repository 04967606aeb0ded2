/*
 * Property reference that reads a Button's text as a String.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object ButtonTextProperty : PropertyReference1Impl(DynamicSurveyPageProto.Button::class.java, "text", "getText()Ljava/lang/String;", 0) {
    /**
     * Any receiver other than a Button fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.Button).text
}
