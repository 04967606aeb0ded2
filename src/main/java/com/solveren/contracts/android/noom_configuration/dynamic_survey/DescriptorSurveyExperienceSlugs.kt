/*
 * Singleton property reference returning the surveyExperienceSlugs list of a DynamicSurveyProto.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object DescriptorSurveyExperienceSlugs : PropertyReference1Impl(
    DynamicSurveyProto::class.java,
    "surveyExperienceSlugs",
    "getSurveyExperienceSlugs()Ljava/util/List;",
    0
) {
    /**
     * The list is returned as Any?, so callers cast it before use.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyProto).surveyExperienceSlugs
}
