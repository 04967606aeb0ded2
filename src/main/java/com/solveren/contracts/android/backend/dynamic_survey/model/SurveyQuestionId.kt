/*
 * Exposes the questionId string of SurveyQuestion as a private property reference object that
 * reads it from an untyped receiver.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object SurveyQuestionId : PropertyReference1Impl(com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion::class.java,
      "questionId", "getQuestionId()Ljava/lang/String;", 0)  {

  /**
   * A null or non-SurveyQuestion receiver throws at the cast rather than yielding null.
   */
  override public fun get(p1: Any?): Any? {
    return (p1 as com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion).questionId
  }
}
