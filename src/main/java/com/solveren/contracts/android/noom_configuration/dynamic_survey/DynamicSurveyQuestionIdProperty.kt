/*
 * Singleton property reference that reads the questionId string of a DynamicSurveyQuestion.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The signature string must match the real getter so that reflection can resolve questionId.
 */
internal object DynamicSurveyQuestionIdProperty : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion::class.java,
    "questionId",
    "getQuestionId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion).questionId
}
