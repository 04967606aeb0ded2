/*
 * Reference that reads the nullable fieldName of a FieldOneofChanged, with its JVM getter
 * signature spelled out for reflection.
 */
package com.solveren.contracts.android.lib

import kotlin.jvm.internal.PropertyReference1Impl

internal object FieldOneofChangedFieldName : PropertyReference1Impl(BreakingChangesProto.FieldOneofChanged::class.java, "fieldName", "getFieldName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): kotlin.String? = (receiver as BreakingChangesProto.FieldOneofChanged).fieldName
}
