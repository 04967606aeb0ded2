/*
 * Property reference for an InputEventRule's operator, whose signature types it as the nested
 * Operator.Value class.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object OperatorGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule::class.java,
    "operator",
    "getOperator()Lcom/solveren/contracts/android/tools/InputEventToEffectsConfigProto\$Operator\$Value;",
    0
) {
    /**
     * Returns the operator as the getter gives it, boxed into Any?, after casting the receiver to
     * InputEventRule.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule).operator
    }
}
