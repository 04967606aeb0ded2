/*
 * Provides one shared property reference to ProgramStateEnrolled.foundationStates, which the JVM
 * signature declares as a java.util.Map, read from any given message.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStateEnrolledFoundationStatesPropertyRef : PropertyReference1Impl(
    ProgramStateProto.ProgramStateEnrolled::class.java, "foundationStates", "getFoundationStates()Ljava/util/Map;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto.ProgramStateEnrolled).foundationStates
}
