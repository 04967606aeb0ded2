/*
 * Provides levelOrdinal of a ProgramProgressModule as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor returns boxed java.lang.Integer rather than primitive I.
 */
private object ModuleLevelOrdinalProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule::class.java, "levelOrdinal", "getLevelOrdinal()Ljava/lang/Integer;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule).levelOrdinal
}
