/*
 * Gives confirmationTitle of a ModuleGraduation as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The JVM descriptor names a no-argument getter that returns java.lang.String.
 */
private object GraduationConfirmationTitleProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation::class.java, "confirmationTitle", "getConfirmationTitle()Ljava/lang/String;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation).confirmationTitle
}
