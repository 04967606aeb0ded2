/*
 * Reads the moduleGraduation of a ProgramProgressModule through a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Nested type names are joined by \$ in the descriptor, escaped so Kotlin does not read a
 * template.
 */
private object ModuleGraduationProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule::class.java, "moduleGraduation", "getModuleGraduation()Lcom/solveren/contracts/android/backend/curriculum/service/ProgramProgressV3ResponseProto\$ProgramProgressModule\$ModuleGraduation;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule).moduleGraduation
}
