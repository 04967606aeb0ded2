/*
 * Provides one shared property reference to the String key of a paused state's
 * FoundationStatesEntry, read through an unchecked cast of the receiver.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStatePausedFoundationStatesEntryKeyPropertyRef : PropertyReference1Impl(
    ProgramStateProto.ProgramStatePaused.FoundationStatesEntry::class.java, "key", "getKey()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto.ProgramStatePaused.FoundationStatesEntry).key
}
