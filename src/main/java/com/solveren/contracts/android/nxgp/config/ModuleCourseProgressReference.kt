/*
 * Exposes a KProperty1 from ModuleMetadataProto to its nullable courseProgress section, the
 * receiver of the CourseProgress* references.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object ModuleCourseProgressReference {
    val reference: KProperty1<ModuleMetadataProto, ModuleMetadataProto.CourseProgressModuleProperties?> =
        ModuleMetadataProto::courseProgress
}
