/*
 * Property reference that reads the Container from a SurveyContent.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object SurveyContentContainerProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyPageElement.SurveyContent::class.java, "container", "getContainer()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$SurveyPageElement\$SurveyContent\$Container;", 0) {
    /**
     * From the returned Container, ContainerCardContentProperty then reads its cardContent.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyPageElement.SurveyContent).container
}
