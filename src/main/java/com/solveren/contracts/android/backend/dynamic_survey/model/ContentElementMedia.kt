/*
 * Exposes the media of a SurveyContent ContentElement through a private property reference object
 * whose get takes an untyped receiver.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The escaped dollar signs stop Kotlin string templating, so the getter descriptor keeps the JVM
 * nested-class name of Media.
 */
private object ContentElementMedia : PropertyReference1Impl(com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement::class.java, "media",
      "getMedia()Lcom/solveren/contracts/android/backend/dynamic_survey/model/DynamicSurveyPageProto\$Media;", 0)
   {

  /**
   * A null or wrongly typed receiver fails at the cast.
   */
  override public fun get(p1: Any?): Any? {
    return (p1 as com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto.SurveyPageElement.SurveyContent.ContentElement).media
  }
}
