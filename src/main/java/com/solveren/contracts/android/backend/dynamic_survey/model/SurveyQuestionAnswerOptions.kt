/*
 * Exposes the answerOptions list of SurveyQuestion as a private property reference object that
 * reads it from an untyped receiver.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object SurveyQuestionAnswerOptions : PropertyReference1Impl(com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion::class.java,
      "answerOptions", "getAnswerOptions()Ljava/util/List;", 0)  {

  /**
   * Returns the list as is, typed only as Any?; a null or non-SurveyQuestion receiver throws at
   * the cast.
   */
  override public fun get(p1: Any?): Any? {
    return (p1 as com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion).answerOptions
  }
}
