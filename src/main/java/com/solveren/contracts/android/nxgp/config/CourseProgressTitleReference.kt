/*
 * Exposes a KProperty1 handle to the course progress title, typed String?, so callers must handle
 * null.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object CourseProgressTitleReference {
    val reference: KProperty1<ModuleMetadataProto.CourseProgressModuleProperties, String?> =
        ModuleMetadataProto.CourseProgressModuleProperties::title
}
