/*
 * Property reference to ProgramProto.programEnrollments; get casts the receiver to ProgramProto
 * and returns the List named in the getter signature.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoProgramEnrollmentsRef : PropertyReference1Impl(
    ProgramProto::class.java,
    "programEnrollments",
    "getProgramEnrollments()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto).programEnrollments

}
