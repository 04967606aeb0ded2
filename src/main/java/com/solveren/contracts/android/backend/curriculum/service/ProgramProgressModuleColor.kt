/*
 * Wraps the color of ProgramProgressModule as a property reference object.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramProgressModuleColor : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule::class.java,
    "color",
    "getColor()Ljava/lang/String;",
    0
) {
    /**
     * A null or mismatched receiver throws from the cast rather than yielding null.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule).color
}
