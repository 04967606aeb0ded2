/*
 * Wraps the answerText getter of AnswerOption in a private single-receiver property reference
 * object, so the value can be read from an untyped receiver.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object AnswerOptionAnswerText : PropertyReference1Impl(com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption::class.java,
      "answerText", "getAnswerText()Ljava/lang/String;", 0)  {

  /**
   * The cast throws on a null or foreign receiver; nothing is returned in that case.
   */
  override public fun get(p1: Any?): Any? {
    return (p1 as com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion.AnswerOption).answerText
  }
}
