/*
 * Wraps the title of a ModuleGraduation as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

private object GraduationTitleProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    /**
     * A receiver of any other type fails this cast with a ClassCastException.
     */
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation).title
}
