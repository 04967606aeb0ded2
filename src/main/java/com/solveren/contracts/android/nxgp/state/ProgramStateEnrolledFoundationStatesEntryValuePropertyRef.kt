/*
 * Provides one shared property reference to the FoundationStateProto value of an enrolled state's
 * FoundationStatesEntry; the key is reached through a separate reference object.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStateEnrolledFoundationStatesEntryValuePropertyRef : PropertyReference1Impl(
    ProgramStateProto.ProgramStateEnrolled.FoundationStatesEntry::class.java, "value", "getValue()Lcom/solveren/contracts/android/nxgp/state/FoundationStateProto;", 0) {
  /**
   * A null receiver or one of another entry type makes this cast throw.
   */
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto.ProgramStateEnrolled.FoundationStatesEntry).value
}
