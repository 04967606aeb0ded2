/*
 * Wraps the descriptions list of ModuleGraduation as a property reference read through get.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor names the erased java/util/List type, so the element type is not recorded here.
 */
internal object ModuleGraduationDescriptions : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation::class.java,
    "descriptions",
    "getDescriptions()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation).descriptions
}
