/*
 * Exposes a KProperty1 handle to the course progress icon URL; its String? type means reads may
 * yield null.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object CourseProgressIconUrlReference {
    val reference: KProperty1<ModuleMetadataProto.CourseProgressModuleProperties, String?> =
        ModuleMetadataProto.CourseProgressModuleProperties::iconUrl
}
