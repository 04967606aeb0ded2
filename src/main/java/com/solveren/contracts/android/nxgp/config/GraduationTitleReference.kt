/*
 * Exposes a KProperty1 to the graduation's nullable title, separate from the course progress title
 * one level up.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object GraduationTitleReference {
    val reference: KProperty1<ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation, String?> =
        ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation::title
}
