/*
 * Exposes a KProperty1 from course progress properties to their nullable ModuleGraduation, the
 * receiver type every Graduation*Reference reads from.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object CourseProgressGraduationReference {
    val reference: KProperty1<ModuleMetadataProto.CourseProgressModuleProperties, ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation?> =
        ModuleMetadataProto.CourseProgressModuleProperties::graduation
}
