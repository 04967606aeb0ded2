/*
 * Property reference to ProgramProto.coursePacks, a List according to the getter signature; get
 * casts its receiver to ProgramProto and returns that list.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoCoursePacksRef : PropertyReference1Impl(
    ProgramProto::class.java,
    "coursePacks",
    "getCoursePacks()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto).coursePacks

}
