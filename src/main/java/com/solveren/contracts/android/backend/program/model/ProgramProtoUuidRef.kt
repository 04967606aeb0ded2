/*
 * Property reference to ProgramProto.uuid, a String; get casts its receiver to ProgramProto and
 * returns it.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal object ProgramProtoUuidRef : PropertyReference1Impl(
    ProgramProto::class.java,
    "uuid",
    "getUuid()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProgramProto).uuid

}
