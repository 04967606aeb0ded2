/*
 * Reads currentModuleId of a ProgramProgressUserStatus through a property reference; get fails on
 * any receiver of another type.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

private object UserStatusCurrentModuleIdProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressUserStatus::class.java, "currentModuleId", "getCurrentModuleId()Ljava/lang/String;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressUserStatus).currentModuleId
}
