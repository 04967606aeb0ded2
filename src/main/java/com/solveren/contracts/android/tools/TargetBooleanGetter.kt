/*
 * Wraps an InputEventRule's targetBoolean as a property reference whose signature gives the boxed
 * java.lang.Boolean type.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object TargetBooleanGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule::class.java,
    "targetBoolean",
    "getTargetBoolean()Ljava/lang/Boolean;",
    0
) {
    /**
     * The cast admits only an InputEventRule receiver.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule).targetBoolean
    }
}
