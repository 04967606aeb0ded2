/*
 * Provides one shared property reference to the programStateEnrolled sub-message of
 * ProgramStateProto, typed as the nested ProgramStateEnrolled class.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The dollar sign is spliced in through a template so that the JVM name of the nested class
 * survives in the string.
 */
internal object ProgramStateProtoProgramStateEnrolledPropertyRef : PropertyReference1Impl(
    ProgramStateProto::class.java, "programStateEnrolled", "getProgramStateEnrolled()Lcom/solveren/contracts/android/nxgp/state/ProgramStateProto${"$"}ProgramStateEnrolled;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto).programStateEnrolled
}
