/*
 * Property reference to ProgramSwitch.switchReason, typed as the nested ProgramSwitchReason.Value;
 * get casts the receiver to ProgramProto.ProgramSwitch and returns it, so any other receiver
 * throws.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoProgramSwitchReasonRef : PropertyReference1Impl(
    ProgramProto.ProgramSwitch::class.java,
    "switchReason",
    "getSwitchReason()Lcom/solveren/contracts/android/backend/program/model/ProgramProto\$ProgramSwitchReason\$Value;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto.ProgramSwitch).switchReason

}
