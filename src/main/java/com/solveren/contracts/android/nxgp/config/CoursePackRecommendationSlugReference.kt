/*
 * Exposes the slug getter of CoursePackRecommendationProto as a reflective property reference; get
 * casts its receiver to that message type, so any other receiver throws ClassCastException.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

internal object CoursePackRecommendationSlugReference : PropertyReference1Impl(ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto::class.java, "slug", "getSlug()Lcom/solveren/contracts/android/backend/program/model/CoursePackProto\$CoursePackSlug\$Value;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto).slug
  }
}
