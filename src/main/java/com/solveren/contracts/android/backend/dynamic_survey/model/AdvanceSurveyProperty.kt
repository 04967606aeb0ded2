/*
 * Property reference that reads advanceSurvey from a SurveyActionType through the KProperty1 get
 * contract.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object AdvanceSurveyProperty : PropertyReference1Impl(DynamicSurveyPageProto.SurveyActionType::class.java, "advanceSurvey", "getAdvanceSurvey()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$SurveyActionType\$AdvanceSurvey;", 0) {
    /**
     * A null or non-SurveyActionType receiver fails the cast rather than yielding a value.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.SurveyActionType).advanceSurvey
}
