/*
 * Provides one shared property reference to ProgramStatePaused.moduleStates, which the JVM
 * signature declares as a java.util.Map.
 */
package com.solveren.contracts.android.nxgp.state

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramStatePausedModuleStatesPropertyRef : PropertyReference1Impl(
    ProgramStateProto.ProgramStatePaused::class.java, "moduleStates", "getModuleStates()Ljava/util/Map;", 0) {
  override fun get(receiver: Any?): Any? = (receiver as ProgramStateProto.ProgramStatePaused).moduleStates
}
