package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedProgramConfigProto.programId used by the message descriptor.
internal object ProgramIdProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto::class.java,
    "programId",
    "getProgramId()Ljava/lang/String;",
    0
) {
    /**
     * Reads the same getter named in the signature above; a receiver of another type throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as PersonalizedProgramConfigProto).programId
}
