/*
 * Gives the modules list of a ProgramProgressV3ResponseProto as a property reference, read in get
 * after a cast.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

private object ProgramModulesProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto::class.java, "modules", "getModules()Ljava/util/List;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto).modules
}
