/*
 * Property reference that reads cardContent from a Container, the same property name Card exposes.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object ContainerCardContentProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container::class.java, "cardContent", "getCardContent()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$SurveyPageElement\$SurveyContent\$Content_;", 0) {
    /**
     * The cast pins the receiver to Container, so passing a Card here throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Container).cardContent
}
