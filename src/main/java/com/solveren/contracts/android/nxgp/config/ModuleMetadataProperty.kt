/*
 * Provides a property reference for a module config's metadata. Its descriptor points at
 * ModuleMetadataProto in this same package.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedModuleConfig.metadata used by the message descriptor.
internal object ModuleMetadataProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.PersonalizedModuleConfig::class.java,
    "metadata",
    "getMetadata()Lcom/solveren/contracts/android/nxgp/config/ModuleMetadataProto;",
    0
) {
    /**
     * Returns the module metadata message as Any?. A null or foreign receiver makes the cast
     * throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PersonalizedProgramConfigProto.PersonalizedModuleConfig).metadata
}
