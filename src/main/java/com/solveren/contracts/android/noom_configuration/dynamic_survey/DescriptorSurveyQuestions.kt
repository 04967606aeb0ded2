/*
 * Singleton property reference returning the surveyQuestions map of a DynamicSurveyProto.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The signature declares a plain java.util.Map, so key and value types are not recorded here.
 */
internal object DescriptorSurveyQuestions : PropertyReference1Impl(
    DynamicSurveyProto::class.java,
    "surveyQuestions",
    "getSurveyQuestions()Ljava/util/Map;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyProto).surveyQuestions
}
