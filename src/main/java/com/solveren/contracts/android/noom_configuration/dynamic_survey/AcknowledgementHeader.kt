/*
 * Singleton property reference reading the header String of an Acknowledgement through its getter.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object AcknowledgementHeader : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement::class.java,
    "header",
    "getHeader()Ljava/lang/String;",
    0
) {
    /**
     * The unchecked cast throws on a receiver of any other type, so only Acknowledgement messages
     * may be passed.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement).header
}
