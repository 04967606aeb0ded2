/*
 * Presents userStatus of a ProgramProgressV3ResponseProto as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Its descriptor returns the nested ProgramProgressUserStatus type, named with an escaped dollar
 * sign.
 */
private object ProgramUserStatusProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto::class.java, "userStatus", "getUserStatus()Lcom/solveren/contracts/android/backend/curriculum/service/ProgramProgressV3ResponseProto\$ProgramProgressUserStatus;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto).userStatus
}
