/*
 * Wraps the top-level modules list of ProgramProgressV2ResponseProto as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramProgressV2ResponseModules : PropertyReference1Impl(
    ProgramProgressV2ResponseProto::class.java,
    "modules",
    "getModules()Ljava/util/List;",
    0
) {
    /**
     * Only the response itself is accepted as receiver; the cast throws otherwise.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto).modules
}
