/*
 * Singleton property reference returning the SurveyEndExperience message of a DynamicSurveyProto.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The '$' escape writes a literal dollar sign, giving the nested class's JVM name
 * DynamicSurveyProto$SurveyEndExperience in the signature.
 */
internal object DescriptorSurveyEndExperience : PropertyReference1Impl(
    DynamicSurveyProto::class.java,
    "surveyEndExperience",
    "getSurveyEndExperience()Lcom/solveren/contracts/android/noom_configuration/dynamic_survey/DynamicSurveyProto${'$'}SurveyEndExperience;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyProto).surveyEndExperience
}
