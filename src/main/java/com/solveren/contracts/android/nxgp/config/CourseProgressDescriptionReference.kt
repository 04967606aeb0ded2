/*
 * Exposes a KProperty1 handle to the course progress description, typed String? so reads may
 * return null.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object CourseProgressDescriptionReference {
    val reference: KProperty1<ModuleMetadataProto.CourseProgressModuleProperties, String?> =
        ModuleMetadataProto.CourseProgressModuleProperties::description
}
