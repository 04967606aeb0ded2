/*
 * Turns a ProgramProgressModule's title into a property reference; a ModuleGraduation's title has
 * its own separate reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

private object ModuleTitleProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule).title
}
