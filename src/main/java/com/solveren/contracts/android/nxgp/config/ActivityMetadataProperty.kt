/*
 * Provides a property reference for an activity config's metadata. Its descriptor points at
 * ActivityMetadataProto in the activity subpackage, not this package.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedActivityConfig.metadata used by the message descriptor.
internal object ActivityMetadataProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.PersonalizedActivityConfig::class.java,
    "metadata",
    "getMetadata()Lcom/solveren/contracts/android/nxgp/config/activity/ActivityMetadataProto;",
    0
) {
    /**
     * Returns the metadata message untyped. The cast throws for a null or mismatched receiver.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PersonalizedProgramConfigProto.PersonalizedActivityConfig).metadata
}
