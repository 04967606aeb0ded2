/*
 * Exposes a KProperty1 handle to the descriptor title, typed String? so reads may be null.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object DescriptorTitleReference {
    val reference: KProperty1<ModuleMetadataProto.DescriptorModuleProperties, String?> =
        ModuleMetadataProto.DescriptorModuleProperties::title
}
