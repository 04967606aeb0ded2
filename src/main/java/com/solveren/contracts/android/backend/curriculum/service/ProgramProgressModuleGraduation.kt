/*
 * Wraps the moduleGraduation of ProgramProgressModule, whose result is the receiver that
 * ModuleGraduationTitle and its sibling references cast to.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * In the descriptor, $ joins nested class names in JVM binary form, and the backslash keeps Kotlin
 * from reading it as a template.
 */
internal object ProgramProgressModuleGraduation : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule::class.java,
    "moduleGraduation",
    "getModuleGraduation()Lcom/solveren/contracts/android/backend/curriculum/service/ProgramProgressV2ResponseProto\$ProgramProgressModule\$ModuleGraduation;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule).moduleGraduation
}
