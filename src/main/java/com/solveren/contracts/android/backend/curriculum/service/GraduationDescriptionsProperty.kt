/*
 * Reads the descriptions of a ModuleGraduation through a property reference whose getter
 * descriptor returns java.util.List, so element types are not recorded there.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

private object GraduationDescriptionsProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation::class.java, "descriptions", "getDescriptions()Ljava/util/List;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation).descriptions
}
