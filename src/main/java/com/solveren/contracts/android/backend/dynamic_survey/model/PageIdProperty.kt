/*
 * Property reference that reads the pageId String of a DynamicSurveyPageProto.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object PageIdProperty : PropertyReference1Impl(DynamicSurveyPageProto::class.java, "pageId", "getPageId()Ljava/lang/String;", 0) {
    /**
     * A receiver of another type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto).pageId
}
