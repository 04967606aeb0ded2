/*
 * Wraps the tools list of ProgramProgressModule as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramProgressModuleTools : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule::class.java,
    "tools",
    "getTools()Ljava/util/List;",
    0
) {
    /**
     * A null or mismatched receiver throws from the cast rather than yielding null.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule).tools
}
