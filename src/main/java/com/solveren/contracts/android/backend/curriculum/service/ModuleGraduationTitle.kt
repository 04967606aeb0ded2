/*
 * Wraps the title of ModuleGraduation as a property reference; ProgramProgressModuleTitle uses the
 * same name.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ModuleGraduationTitle : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation::class.java,
    "title",
    "getTitle()Ljava/lang/String;",
    0
) {
    /**
     * The owner class tells the two apart, and this cast accepts only ModuleGraduation.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation).title
}
