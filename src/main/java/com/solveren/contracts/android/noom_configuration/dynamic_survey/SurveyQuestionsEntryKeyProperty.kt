/*
 * Reads the String key of a SurveyQuestionsEntry through a singleton property reference.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object SurveyQuestionsEntryKeyProperty : PropertyReference1Impl(
    DynamicSurveyProto.SurveyQuestionsEntry::class.java,
    "key",
    "getKey()Ljava/lang/String;",
    0
) {
    /**
     * The receiver must be a SurveyQuestionsEntry, or the cast throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.SurveyQuestionsEntry).key
}
