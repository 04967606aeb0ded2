/*
 * Wraps the animationUrl of ModuleGraduation as a property reference that can be read through the
 * generic KProperty1 get call.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ModuleGraduationAnimationUrl : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation::class.java,
    "animationUrl",
    "getAnimationUrl()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a ModuleGraduation, null included, fails the cast and throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation).animationUrl
}
