/*
 * Exposes the header string of a Mantra Variant as a singleton property reference.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object MantraVariantHeaderProperty : PropertyReference1Impl(
    DynamicSurveyProto.SurveyEndExperience.Mantra.Variant::class.java,
    "header",
    "getHeader()Ljava/lang/String;",
    0
) {
    /**
     * Only a Variant receiver passes the cast; anything else, including null, throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.SurveyEndExperience.Mantra.Variant).header
}
