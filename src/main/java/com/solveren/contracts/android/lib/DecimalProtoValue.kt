/*
 * Reflective reference that reads value from a DecimalProto; any other receiver fails the cast.
 */
package com.solveren.contracts.android.lib

import kotlin.jvm.internal.PropertyReference1Impl

internal object DecimalProtoValue : PropertyReference1Impl(DecimalProto::class.java, "value", "getValue()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): kotlin.String = (receiver as DecimalProto).value
}
