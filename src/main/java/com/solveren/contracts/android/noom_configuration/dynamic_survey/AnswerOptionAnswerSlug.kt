/*
 * Singleton property reference reading answerSlug from an AnswerOption.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and JVM signature here must match the real getter, since they describe the property to
 * Kotlin reflection.
 */
internal object AnswerOptionAnswerSlug : PropertyReference1Impl(
    DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption::class.java,
    "answerSlug",
    "getAnswerSlug()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption).answerSlug
}
