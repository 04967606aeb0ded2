/*
 * Exposes the contentElements list of SurveyContent.Content_ as a private property reference
 * object that reads it from an untyped receiver.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object SurveyContentContentElements : PropertyReference1Impl(com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_::class.java,
      "contentElements", "getContentElements()Ljava/util/List;", 0)  {

  /**
   * Returns the list itself; the declared descriptor gives only the raw List type, so callers cast
   * elements themselves.
   */
  override public fun get(p1: Any?): Any? {
    return (p1 as com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyContent.Content_).contentElements
  }
}
