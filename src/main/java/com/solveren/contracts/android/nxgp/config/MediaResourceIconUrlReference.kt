/*
 * Exposes a KProperty1 to the media resource iconUrl, a different receiver than
 * CourseProgressIconUrlReference despite the shared property name.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object MediaResourceIconUrlReference {
    val reference: KProperty1<ModuleMetadataProto.MediaResourceModuleProperties, String?> =
        ModuleMetadataProto.MediaResourceModuleProperties::iconUrl
}
