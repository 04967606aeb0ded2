/*
 * Wraps the nextModuleIds list of ProgramProgressModule as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor records only the erased List type, so nothing here fixes the element type.
 */
internal object ProgramProgressModuleNextModuleIds : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule::class.java,
    "nextModuleIds",
    "getNextModuleIds()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule).nextModuleIds
}
