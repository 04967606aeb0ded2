/*
 * Wraps the answerSlug getter of AnswerOption in a private single-receiver property reference
 * object, so the value can be read from an untyped receiver.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object AnswerOptionAnswerSlug : PropertyReference1Impl(com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption::class.java,
      "answerSlug", "getAnswerSlug()Ljava/lang/String;", 0)  {

  /**
   * Casts the receiver first, so a null or non-AnswerOption argument throws instead of returning
   * null.
   */
  override public fun get(p1: Any?): Any? {
    return (p1 as com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption).answerSlug
  }
}
