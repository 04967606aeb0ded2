/*
 * Property reference that reads cardContent from a Card, yielding its Content_ value.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The constructor names the owner class, the property name and the getter's JVM descriptor, with 0
 * as the flags.
 */
private object CardCardContentProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card::class.java, "cardContent", "getCardContent()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$SurveyPageElement\$SurveyContent\$Content_;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Card).cardContent
}
