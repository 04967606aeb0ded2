/*
 * Property reference to ProgramProto.programSwitches; get casts its receiver to ProgramProto and
 * returns that List.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoProgramSwitchesRef : PropertyReference1Impl(
    ProgramProto::class.java,
    "programSwitches",
    "getProgramSwitches()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto).programSwitches

}
