/*
 * Property reference to ProgramSwitch.newProgramUuid, a String; get casts the receiver to
 * ProgramProto.ProgramSwitch and returns it, so any other receiver throws.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoProgramSwitchNewProgramUuidRef : PropertyReference1Impl(
    ProgramProto.ProgramSwitch::class.java,
    "newProgramUuid",
    "getNewProgramUuid()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto.ProgramSwitch).newProgramUuid

}
