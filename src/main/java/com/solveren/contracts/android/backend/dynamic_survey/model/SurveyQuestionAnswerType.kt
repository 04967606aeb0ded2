/*
 * Exposes the answerType of SurveyQuestion through a private property reference object, read from
 * an untyped receiver.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor spells the nested AnswerType class with escaped dollar signs, so the literal text
 * matches the JVM getter instead of being templated.
 */
private object SurveyQuestionAnswerType : PropertyReference1Impl(com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion::class.java,
      "answerType",
      "getAnswerType()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$SurveyPageElement\$SurveyQuestion\$AnswerType;",
      0)  {

  /**
   * The result comes back as Any?, so callers must cast it back to AnswerType.
   */
  override public fun get(p1: Any?): Any? {
    return (p1 as
      com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyQuestion).answerType
  }
}
