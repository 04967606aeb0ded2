/*
 * Singleton property reference reading firstQuestionId from the top-level DynamicSurveyProto.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object DescriptorFirstQuestionId : PropertyReference1Impl(
    DynamicSurveyProto::class.java,
    "firstQuestionId",
    "getFirstQuestionId()Ljava/lang/String;",
    0
) {
    /**
     * Casting throws if the receiver is not a DynamicSurveyProto.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyProto).firstQuestionId
}
