/*
 * Wraps the levelOrdinal of ProgramProgressModule as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The boxed java/lang/Integer descriptor marks the property as Int?, so get may return null.
 */
internal object ProgramProgressModuleLevelOrdinal : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule::class.java,
    "levelOrdinal",
    "getLevelOrdinal()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule).levelOrdinal
}
