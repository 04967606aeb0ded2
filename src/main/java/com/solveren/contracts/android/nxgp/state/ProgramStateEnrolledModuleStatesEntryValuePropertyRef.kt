/*
 * Provides one shared property reference to the ModuleStateProto value of an enrolled state's
 * ModuleStatesEntry; the key is reached through a separate reference object.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStateEnrolledModuleStatesEntryValuePropertyRef : PropertyReference1Impl(
    ProgramStateProto.ProgramStateEnrolled.ModuleStatesEntry::class.java, "value", "getValue()Lcom/solveren/contracts/android/nxgp/state/ModuleStateProto;", 0) {
  /**
   * A null receiver or one of another entry type makes this cast throw.
   */
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto.ProgramStateEnrolled.ModuleStatesEntry).value
}
