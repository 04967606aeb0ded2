/*
 * Property reference for the value list held by an InputEventRule's TargetDoubleArray, the nested
 * wrapper rather than the rule.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object InputEventRuleTargetDoubleArrayValueGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray::class.java,
    "value",
    "getValue()Ljava/util/List;",
    0
) {
    /**
     * Passing the enclosing InputEventRule here fails the cast; only TargetDoubleArray is
     * accepted.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray).value
    }
}
