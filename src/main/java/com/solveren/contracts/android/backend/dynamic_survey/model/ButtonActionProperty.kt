/*
 * Property reference that reads a Button's action through the untyped get contract.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object ButtonActionProperty : PropertyReference1Impl(DynamicSurveyPageProto.Button::class.java, "action", "getAction()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$SurveyAction;", 0) {
    /**
     * The receiver must be a Button, or the cast throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.Button).action
}
