/*
 * Represents a ProgramProgressModule's color as a property reference; get fails unless the
 * receiver is a ProgramProgressModule.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

private object ModuleColorProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule::class.java, "color", "getColor()Ljava/lang/String;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule).color
}
