/*
 * Wraps the moduleId of ProgramProgressModule as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramProgressModuleId : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule::class.java,
    "moduleId",
    "getModuleId()Ljava/lang/String;",
    0
) {
    /**
     * The result is typed Any?, so a caller must cast it to use it as a String.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule).moduleId
}
