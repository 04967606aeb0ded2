/*
 * Property reference to ProgramProto.programConfigurationSlug, a String according to the getter
 * signature; get casts its receiver to ProgramProto and returns that value.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoProgramConfigurationSlugRef : PropertyReference1Impl(
    ProgramProto::class.java,
    "programConfigurationSlug",
    "getProgramConfigurationSlug()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto).programConfigurationSlug

}
