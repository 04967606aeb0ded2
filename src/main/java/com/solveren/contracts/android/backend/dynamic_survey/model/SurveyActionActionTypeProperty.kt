/*
 * Property reference that reads the SurveyActionType held by a SurveyAction.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object SurveyActionActionTypeProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyAction::class.java, "actionType", "getActionType()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$SurveyActionType;", 0) {
    /**
     * From the returned type, the advanceSurvey, deepLink and startModule references can read
     * further.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyAction).actionType
}
