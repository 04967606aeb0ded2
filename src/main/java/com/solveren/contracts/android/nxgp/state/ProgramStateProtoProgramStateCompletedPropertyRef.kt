/*
 * Provides one shared property reference to the programStateCompleted sub-message of
 * ProgramStateProto, typed as the nested ProgramStateCompleted class.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The dollar sign is spliced in through a template so that the JVM name of the nested class
 * survives in the string.
 */
internal object ProgramStateProtoProgramStateCompletedPropertyRef : PropertyReference1Impl(
    ProgramStateProto::class.java, "programStateCompleted", "getProgramStateCompleted()Lcom/solveren/contracts/android/nxgp/state/ProgramStateProto${"$"}ProgramStateCompleted;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto).programStateCompleted
}
