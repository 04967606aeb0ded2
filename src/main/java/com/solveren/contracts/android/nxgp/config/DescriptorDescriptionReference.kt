/*
 * Exposes a KProperty1 handle to the descriptor description; the String? type lets reads return
 * null.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object DescriptorDescriptionReference {
    val reference: KProperty1<ModuleMetadataProto.DescriptorModuleProperties, String?> =
        ModuleMetadataProto.DescriptorModuleProperties::description
}
