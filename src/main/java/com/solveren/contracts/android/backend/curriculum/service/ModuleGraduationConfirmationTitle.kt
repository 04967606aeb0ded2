/*
 * Wraps the confirmationTitle of ModuleGraduation as a one-receiver property reference for generic
 * reads.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and JVM getter descriptor given to the superclass identify which getter this reference
 * describes.
 */
internal object ModuleGraduationConfirmationTitle : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation::class.java,
    "confirmationTitle",
    "getConfirmationTitle()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation).confirmationTitle
}
