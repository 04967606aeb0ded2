/*
 * Singleton property reference that exposes the title string of SurveyMetadata.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object SurveyMetadataTitleProperty : PropertyReference1Impl(
    DynamicSurveyProto.SurveyMetadata::class.java,
    "title",
    "getTitle()Ljava/lang/String;",
    0
) {
    /**
     * The cast assumes a SurveyMetadata receiver; a null receiver throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyProto.SurveyMetadata).title
}
