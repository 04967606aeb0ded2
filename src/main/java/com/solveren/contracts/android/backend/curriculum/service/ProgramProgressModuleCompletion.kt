/*
 * Wraps the moduleCompletion of ProgramProgressModule as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The descriptor names boxed java/lang/Double rather than primitive D, so the property is Double?
 * and get may return null.
 */
internal object ProgramProgressModuleCompletion : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule::class.java,
    "moduleCompletion",
    "getModuleCompletion()Ljava/lang/Double;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule).moduleCompletion
}
