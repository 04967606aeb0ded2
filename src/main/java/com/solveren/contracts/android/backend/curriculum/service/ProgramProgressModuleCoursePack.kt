/*
 * Wraps the coursePack of ProgramProgressModule, a CoursePackDataProto, as a property reference.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProgramProgressModuleCoursePack : PropertyReference1Impl(
    ProgramProgressV2ResponseProto.ProgramProgressModule::class.java,
    "coursePack",
    "getCoursePack()Lcom/solveren/contracts/android/backend/curriculum/service/CoursePackDataProto;",
    0
) {
    /**
     * Yields the whole CoursePackDataProto, so reading one of its fields takes a further read on
     * the result.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProgramProgressV2ResponseProto.ProgramProgressModule).coursePack
}
