/*
 * Singleton property reference returning the SurveyMetadata message of a DynamicSurveyProto.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The '$' escape puts the literal dollar sign of the nested class name into the JVM signature.
 */
internal object DescriptorSurveyMetadata : PropertyReference1Impl(
    DynamicSurveyProto::class.java,
    "surveyMetadata",
    "getSurveyMetadata()Lcom/solveren/contracts/android/noom_configuration/dynamic_survey/DynamicSurveyProto${'$'}SurveyMetadata;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyProto).surveyMetadata
}
