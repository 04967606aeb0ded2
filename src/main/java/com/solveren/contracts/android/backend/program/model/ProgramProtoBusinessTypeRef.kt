/*
 * Exposes ProgramProto.businessType as a property reference; get reads that field from a
 * ProgramProto receiver.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoBusinessTypeRef : PropertyReference1Impl(
    ProgramProto::class.java,
    "businessType",
    "getBusinessType()Lcom/solveren/contracts/android/backend/enrollment/deployments/BusinessTypeProto\$Value;",
    0
) {
    /**
     * A null receiver, or one of another type, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto).businessType

}
