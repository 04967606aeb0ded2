/*
 * Exposes the questionText of SurveyQuestion, a MarkdownFormattedText value, through a private
 * property reference object read from an untyped receiver.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The escaped dollar signs keep the nested MarkdownFormattedText name literal in the getter
 * descriptor.
 */
private object SurveyQuestionText : PropertyReference1Impl(com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion::class.java,
      "questionText",
      "getQuestionText()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$MarkdownFormattedText;",
      0)  {

  /**
   * The returned Any? must be cast back to MarkdownFormattedText by callers.
   */
  override public fun get(p1: Any?): Any? {
    return (p1 as com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion).questionText
  }
}
