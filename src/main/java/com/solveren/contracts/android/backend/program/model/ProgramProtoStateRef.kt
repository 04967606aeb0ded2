/*
 * Property reference to ProgramProto.state, typed as the nested State.Value; get casts its
 * receiver to ProgramProto and returns it.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoStateRef : PropertyReference1Impl(
    ProgramProto::class.java,
    "state",
    "getState()Lcom/solveren/contracts/android/backend/program/model/ProgramProto\$State\$Value;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto).state

}
