/*
 * Exposes a KProperty1 from ModuleMetadataProto to its nullable mediaResources section, the
 * receiver of the MediaResource* references.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object ModuleMediaResourcesReference {
    val reference: KProperty1<ModuleMetadataProto, ModuleMetadataProto.MediaResourceModuleProperties?> =
        ModuleMetadataProto::mediaResources
}
