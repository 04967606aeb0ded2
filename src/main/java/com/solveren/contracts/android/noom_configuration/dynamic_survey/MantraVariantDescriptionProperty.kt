/*
 * Singleton property reference for the description of a Mantra Variant, nested under
 * SurveyEndExperience and typed as MarkdownFormattedText.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object MantraVariantDescriptionProperty : PropertyReference1Impl(
    DynamicSurveyProto.SurveyEndExperience.Mantra.Variant::class.java,
    "description",
    "getDescription()Lcom/solveren/contracts/android/noom_configuration/dynamic_survey/DynamicSurveyProto\$MarkdownFormattedText;",
    0
) {
    /**
     * The cast targets the nested Variant class, so a Mantra or SurveyEndExperience receiver
     * throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.SurveyEndExperience.Mantra.Variant).description
}
