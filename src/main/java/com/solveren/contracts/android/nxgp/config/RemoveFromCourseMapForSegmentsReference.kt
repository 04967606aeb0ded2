/*
 * Exposes the removeFromCourseMapForSegments getter of RecommendationsModuleProperties, which
 * yields a SegmentationRuleProto, as a reflective property reference; get casts any receiver to
 * that type first.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

internal object RemoveFromCourseMapForSegmentsReference : PropertyReference1Impl(ModuleMetadataProto.RecommendationsModuleProperties::class.java, "removeFromCourseMapForSegments", "getRemoveFromCourseMapForSegments()Lcom/solveren/contracts/android/nxgp/config/SegmentationRuleProto;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ModuleMetadataProto.RecommendationsModuleProperties).removeFromCourseMapForSegments
  }
}
