/*
 * Property reference that reads the Card from a SurveyContent.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object SurveyContentCardProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyPageElement.SurveyContent::class.java, "card", "getCard()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$SurveyPageElement\$SurveyContent\$Card;", 0) {
    /**
     * From the returned Card, CardCardContentProperty then reads its cardContent.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyPageElement.SurveyContent).card
}
