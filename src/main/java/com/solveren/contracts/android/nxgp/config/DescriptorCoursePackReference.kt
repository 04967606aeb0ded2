/*
 * Exposes a KProperty1 from descriptor module properties to the nullable CoursePackSlug.Value, a
 * type imported from the backend program model package.
 */
package com.solveren.contracts.android.nxgp.config

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import kotlin.reflect.KProperty1

object DescriptorCoursePackReference {
    val reference: KProperty1<ModuleMetadataProto.DescriptorModuleProperties, CoursePackProto.CoursePackSlug.Value?> =
        ModuleMetadataProto.DescriptorModuleProperties::coursePack
}
