/*
 * Reads the code of ProgramProgressModule through the property reference interface.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramProgressModuleCode : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule::class.java,
    "code",
    "getCode()Ljava/lang/String;",
    0
) {
    /**
     * The result is typed Any?, so a caller must cast it to use it as a String.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule).code
}
