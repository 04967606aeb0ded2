/*
 * Property reference that reads the url String of a DeepLink.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object DeepLinkUrlProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyActionType.DeepLink::class.java, "url", "getUrl()Ljava/lang/String;", 0) {
    /**
     * Only a DeepLink receiver passes the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyActionType.DeepLink).url
}
