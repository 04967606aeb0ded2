/*
 * Property reference that reads the moduleId String of a StartModule action.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object StartModuleModuleIdProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyActionType.StartModule::class.java, "moduleId", "getModuleId()Ljava/lang/String;", 0) {
    /**
     * The cast accepts only a StartModule, not its enclosing SurveyActionType.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyActionType.StartModule).moduleId
}
