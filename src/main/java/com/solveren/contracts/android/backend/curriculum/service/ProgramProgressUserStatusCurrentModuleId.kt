/*
 * Wraps the currentModuleId of ProgramProgressUserStatus as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramProgressUserStatusCurrentModuleId : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressUserStatus::class.java,
    "currentModuleId",
    "getCurrentModuleId()Ljava/lang/String;",
    0
) {
    /**
     * The receiver here must be a ProgramProgressUserStatus, not a module, or the cast throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressUserStatus).currentModuleId
}
