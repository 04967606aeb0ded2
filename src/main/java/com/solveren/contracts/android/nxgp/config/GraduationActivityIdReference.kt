/*
 * Exposes a KProperty1 to the graduation's nullable activityId, applied to a ModuleGraduation such
 * as one read via CourseProgressGraduationReference.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object GraduationActivityIdReference {
    val reference: KProperty1<ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation, String?> =
        ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation::activityId
}
