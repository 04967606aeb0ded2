/*
 * Describes the animationUrl property of a ModuleGraduation as a property reference; get reads it
 * by casting the untyped receiver first.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

private object GraduationAnimationUrlProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation::class.java, "animationUrl", "getAnimationUrl()Ljava/lang/String;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation).animationUrl
}
