/*
 * Reads the variants list of a SurveyEndExperience Mantra through a singleton property reference.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object MantraVariantsProperty : PropertyReference1Impl(
    DynamicSurveyProto.SurveyEndExperience.Mantra::class.java,
    "variants",
    "getVariants()Ljava/util/List;",
    0
) {
    /**
     * Returns the list just as the getter gives it; the signature declares java.util.List with no
     * element type.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.SurveyEndExperience.Mantra).variants
}
