/*
 * Gives moduleCompletion of a ProgramProgressModule as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor returns boxed java.lang.Double rather than primitive D.
 */
private object ModuleCompletionProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule::class.java, "moduleCompletion", "getModuleCompletion()Ljava/lang/Double;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule).moduleCompletion
}
