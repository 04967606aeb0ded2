/*
 * Represents isEndSentinelModule of a ProgramProgressModule as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The getter keeps its is-prefixed name and returns primitive boolean, shown as Z.
 */
private object ModuleIsEndSentinelModuleProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule::class.java, "isEndSentinelModule", "isEndSentinelModule()Z", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule).isEndSentinelModule
}
