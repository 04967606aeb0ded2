/*
 * Wraps the isEndSentinelModule flag of ProgramProgressModule as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The getter keeps its is prefix and returns primitive Z, so a successful get yields a non-null
 * boxed Boolean.
 */
internal object ProgramProgressModuleIsEndSentinel : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule::class.java,
    "isEndSentinelModule",
    "isEndSentinelModule()Z",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule).isEndSentinelModule
}
