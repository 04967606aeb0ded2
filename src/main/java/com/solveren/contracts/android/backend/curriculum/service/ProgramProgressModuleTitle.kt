/*
 * Wraps the title of ProgramProgressModule as a property reference; ModuleGraduationTitle uses the
 * same name.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramProgressModuleTitle : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule::class.java,
    "title",
    "getTitle()Ljava/lang/String;",
    0
) {
    /**
     * The cast accepts only ProgramProgressModule, which separates this reference from the
     * graduation one.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule).title
}
