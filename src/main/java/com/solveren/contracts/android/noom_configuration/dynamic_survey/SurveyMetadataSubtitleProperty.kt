/*
 * Reads the subtitle string of a SurveyMetadata through a singleton property reference.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object SurveyMetadataSubtitleProperty : PropertyReference1Impl(
    DynamicSurveyProto.SurveyMetadata::class.java,
    "subtitle",
    "getSubtitle()Ljava/lang/String;",
    0
) {
    /**
     * A receiver of any other type throws on the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyProto.SurveyMetadata).subtitle
}
