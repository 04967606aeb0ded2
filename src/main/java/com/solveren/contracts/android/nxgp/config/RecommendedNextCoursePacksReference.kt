/*
 * Exposes the recommendedNextCoursePacks list getter of RecommendationsModuleProperties as a
 * reflective property reference; get casts its receiver to that type before reading.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

internal object RecommendedNextCoursePacksReference : PropertyReference1Impl(ModuleMetadataProto.RecommendationsModuleProperties::class.java, "recommendedNextCoursePacks", "getRecommendedNextCoursePacks()Ljava/util/List;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ModuleMetadataProto.RecommendationsModuleProperties).recommendedNextCoursePacks
  }
}
