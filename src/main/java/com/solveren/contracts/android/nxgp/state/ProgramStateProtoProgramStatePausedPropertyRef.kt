/*
 * Provides one shared property reference to the programStatePaused sub-message of
 * ProgramStateProto, typed as the nested ProgramStatePaused class.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The dollar sign is spliced in through a template so that the JVM name of the nested class
 * survives in the string.
 */
internal object ProgramStateProtoProgramStatePausedPropertyRef : PropertyReference1Impl(
    ProgramStateProto::class.java, "programStatePaused", "getProgramStatePaused()Lcom/solveren/contracts/android/nxgp/state/ProgramStateProto${"$"}ProgramStatePaused;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto).programStatePaused
}
