/*
 * Property reference that reads the deepLink value from a SurveyActionType.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object DeepLinkProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyActionType::class.java, "deepLink", "getDeepLink()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$SurveyActionType\$DeepLink;", 0) {
    /**
     * The result is a DeepLink; DeepLinkUrlProperty then reads its url.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyActionType).deepLink
}
