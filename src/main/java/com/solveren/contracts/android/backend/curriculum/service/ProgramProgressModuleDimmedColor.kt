/*
 * Wraps the dimmedColor of ProgramProgressModule as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramProgressModuleDimmedColor : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule::class.java,
    "dimmedColor",
    "getDimmedColor()Ljava/lang/String;",
    0
) {
    /**
     * A null or mismatched receiver throws from the cast instead of returning null.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule).dimmedColor
}
