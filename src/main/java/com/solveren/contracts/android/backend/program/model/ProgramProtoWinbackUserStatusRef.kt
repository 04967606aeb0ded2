/*
 * Property reference to ProgramProto.winbackUserStatus, typed as WinbackUserStatusEnumProto.Value
 * from the enrollment model package; get casts its receiver to ProgramProto and returns it.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoWinbackUserStatusRef : PropertyReference1Impl(
    ProgramProto::class.java,
    "winbackUserStatus",
    "getWinbackUserStatus()Lcom/solveren/contracts/android/backend/enrollment/model/WinbackUserStatusEnumProto\$Value;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto).winbackUserStatus

}
