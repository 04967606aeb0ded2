/*
 * Gives iconUrl of a ProgramProgressModule as a property reference, read through getIconUrl after
 * casting the receiver.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

private object ModuleIconUrlProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule::class.java, "iconUrl", "getIconUrl()Ljava/lang/String;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule).iconUrl
}
