/*
 * Presents moduleEnrollmentId of a ProgramProgressModule as a property reference; get casts its
 * untyped receiver before reading the value.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

private object ModuleEnrollmentIdProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule::class.java, "moduleEnrollmentId", "getModuleEnrollmentId()Ljava/lang/String;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule).moduleEnrollmentId
}
