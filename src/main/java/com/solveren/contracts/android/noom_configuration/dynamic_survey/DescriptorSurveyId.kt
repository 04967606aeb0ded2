/*
 * Singleton property reference reading the surveyId String of a DynamicSurveyProto.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object DescriptorSurveyId : PropertyReference1Impl(
    DynamicSurveyProto::class.java,
    "surveyId",
    "getSurveyId()Ljava/lang/String;",
    0
) {
    /**
     * The cast throws for receivers of any other type.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyProto).surveyId
}
