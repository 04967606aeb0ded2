/*
 * Reads nextModuleIds of a ProgramProgressModule through a property reference whose descriptor
 * returns java.util.List, which carries no element type.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

private object ModuleNextModuleIdsProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule::class.java, "nextModuleIds", "getNextModuleIds()Ljava/util/List;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule).nextModuleIds
}
