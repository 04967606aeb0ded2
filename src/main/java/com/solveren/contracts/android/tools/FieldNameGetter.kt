/*
 * Wraps an InputEventRule's fieldName string as a Kotlin property reference with its JVM getter
 * signature.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object FieldNameGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule::class.java,
    "fieldName",
    "getFieldName()Ljava/lang/String;",
    0
) {
    /**
     * Any receiver other than an InputEventRule fails at this cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule).fieldName
    }
}
