/*
 * Reads the value of a SurveyQuestionsEntry, which is a DynamicSurveyQuestion, through a singleton
 * property reference.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object SurveyQuestionsEntryValueProperty : PropertyReference1Impl(
    DynamicSurveyProto.SurveyQuestionsEntry::class.java,
    "value",
    "getValue()Lcom/solveren/contracts/android/noom_configuration/dynamic_survey/DynamicSurveyProto\$DynamicSurveyQuestion;",
    0
) {
    /**
     * The returned question can be passed to the DynamicSurveyQuestion references, such as
     * questionId or answerOptions.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.SurveyQuestionsEntry).value
}
