/*
 * Property reference that reads the pageElements list of a DynamicSurveyPageProto.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object PageElementsProperty : PropertyReference1Impl(DynamicSurveyPageProto::class.java, "pageElements", "getPageElements()Ljava/util/List;", 0) {
    /**
     * The getter is described only as returning java.util.List.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto).pageElements
}
