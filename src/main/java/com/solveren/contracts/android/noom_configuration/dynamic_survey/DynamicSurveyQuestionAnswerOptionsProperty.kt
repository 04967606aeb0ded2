/*
 * Wraps the answerOptions getter of DynamicSurveyQuestion as a reusable singleton property
 * reference that takes one receiver.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object DynamicSurveyQuestionAnswerOptionsProperty : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion::class.java,
    "answerOptions",
    "getAnswerOptions()Ljava/util/List;",
    0
) {
    /**
     * The receiver is cast first, so a null receiver or one of another type throws instead of
     * returning null.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion).answerOptions
}
