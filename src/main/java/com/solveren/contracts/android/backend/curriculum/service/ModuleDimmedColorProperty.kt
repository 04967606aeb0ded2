/*
 * Wraps dimmedColor of a ProgramProgressModule as a property reference whose getter descriptor
 * takes no arguments and returns a String.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

private object ModuleDimmedColorProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule::class.java, "dimmedColor", "getDimmedColor()Ljava/lang/String;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule).dimmedColor
}
