/*
 * Exposes a KProperty1 to the descriptor's nullable ModuleCategory.Value, a category type nested
 * inside DescriptorModuleProperties.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object DescriptorModuleCategoryReference {
    val reference: KProperty1<ModuleMetadataProto.DescriptorModuleProperties, ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.Value?> =
        ModuleMetadataProto.DescriptorModuleProperties::moduleCategory
}
