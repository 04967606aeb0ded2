/*
 * Property reference that reads the startModule value from a SurveyActionType.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object StartModuleProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyActionType::class.java, "startModule", "getStartModule()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$SurveyActionType\$StartModule;", 0) {
    /**
     * The result is a StartModule; StartModuleModuleIdProperty then reads its moduleId.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyActionType).startModule
}
