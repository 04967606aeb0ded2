/*
 * Exposes the button of a SurveyContent ContentElement through a private property reference object
 * whose get takes an untyped receiver.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The escaped dollar signs stop Kotlin string templating, so the getter descriptor keeps the JVM
 * nested-class name of Button.
 */
private object ContentElementButton : PropertyReference1Impl(com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement::class.java, "button",
      "getButton()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$Button;", 0)
   {

  /**
   * A null or wrongly typed receiver fails at the cast.
   */
  override public fun get(p1: Any?): Any? {
    return (p1 as com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement).button
  }
}
