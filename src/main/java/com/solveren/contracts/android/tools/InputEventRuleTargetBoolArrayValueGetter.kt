/*
 * Property reference for the value list held by an InputEventRule's TargetBoolArray, two levels
 * below the config type.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object InputEventRuleTargetBoolArrayValueGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray::class.java,
    "value",
    "getValue()Ljava/util/List;",
    0
) {
    /**
     * The receiver must be the TargetBoolArray itself, not the enclosing rule.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray).value
    }
}
