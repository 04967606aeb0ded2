/*
 * Provides a property reference for the program config's programMetadata. Its descriptor points at
 * ProgramMetadataProto in this package.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedProgramConfigProto.programMetadata used by the message descriptor.
internal object ProgramMetadataProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto::class.java,
    "programMetadata",
    "getProgramMetadata()Lcom/solveren/contracts/android/nxgp/config/ProgramMetadataProto;",
    0
) {
    /**
     * Returns the program metadata message as Any?. A null or foreign receiver makes the cast
     * throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as PersonalizedProgramConfigProto).programMetadata
}
