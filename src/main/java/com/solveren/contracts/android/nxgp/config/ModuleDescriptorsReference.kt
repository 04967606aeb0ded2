/*
 * Exposes a KProperty1 from ModuleMetadataProto to its nullable descriptors section, the receiver
 * of the Descriptor* references.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object ModuleDescriptorsReference {
    val reference: KProperty1<ModuleMetadataProto, ModuleMetadataProto.DescriptorModuleProperties?> =
        ModuleMetadataProto::descriptors
}
