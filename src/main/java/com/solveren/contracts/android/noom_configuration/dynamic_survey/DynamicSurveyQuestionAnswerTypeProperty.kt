/*
 * Wraps the answerType getter of DynamicSurveyQuestion as a singleton property reference that
 * returns the nested AnswerType value.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object DynamicSurveyQuestionAnswerTypeProperty : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion::class.java,
    "answerType",
    "getAnswerType()Lcom/solveren/contracts/android/noom_configuration/dynamic_survey/DynamicSurveyProto\$DynamicSurveyQuestion\$AnswerType;",
    0
) {
    /**
     * The receiver must be a DynamicSurveyQuestion; a null or foreign receiver fails the cast.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion).answerType
}
