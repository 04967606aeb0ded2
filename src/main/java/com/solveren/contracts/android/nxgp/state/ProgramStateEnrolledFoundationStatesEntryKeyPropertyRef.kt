/*
 * Provides one shared property reference to the String key of an enrolled state's
 * FoundationStatesEntry, read through an unchecked cast of the receiver.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStateEnrolledFoundationStatesEntryKeyPropertyRef : PropertyReference1Impl(
    ProgramStateProto.ProgramStateEnrolled.FoundationStatesEntry::class.java, "key", "getKey()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto.ProgramStateEnrolled.FoundationStatesEntry).key
}
