/*
 * Singleton property reference for the introductionText of SurveyMetadata, returned as a
 * MarkdownFormattedText rather than a plain string.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object SurveyMetadataIntroductionTextProperty : PropertyReference1Impl(
    DynamicSurveyProto.SurveyMetadata::class.java,
    "introductionText",
    "getIntroductionText()Lcom/solveren/contracts/android/noom_configuration/dynamic_survey/DynamicSurveyProto\$MarkdownFormattedText;",
    0
) {
    /**
     * Unlike title and subtitle, this value needs MarkdownFormattedTextMarkdownTextProperty to
     * reach its text.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.SurveyMetadata).introductionText
}
