/*
 * Reads the coursePack of a ProgramProgressModule through a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The getter descriptor returns the CoursePackDataProto class, given by its full slash-separated
 * JVM name.
 */
private object ModuleCoursePackProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressModule::class.java, "coursePack", "getCoursePack()Lcom/solveren/contracts/android/backend/curriculum/service/CoursePackDataProto;", 0) {
    override fun get(`receiver`: Any?) = (receiver as ProgramProgressV3ResponseProto.ProgramProgressModule).coursePack
}
