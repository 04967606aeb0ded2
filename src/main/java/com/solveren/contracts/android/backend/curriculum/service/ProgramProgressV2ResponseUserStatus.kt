/*
 * Wraps the userStatus of ProgramProgressV2ResponseProto, whose result is the receiver that the
 * ProgramProgressUserStatus references cast to.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The $ in the descriptor is the JVM separator for the nested class, escaped so Kotlin does not
 * read it as a template.
 */
internal object ProgramProgressV2ResponseUserStatus : PropertyReference1Impl(
    ProgramProgressV2ResponseProto::class.java,
    "userStatus",
    "getUserStatus()Lcom/solveren/contracts/android/backend/curriculum/service/ProgramProgressV2ResponseProto\$ProgramProgressUserStatus;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto).userStatus
}
