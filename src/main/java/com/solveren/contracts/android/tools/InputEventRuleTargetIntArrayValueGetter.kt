/*
 * Exposes the value list inside TargetIntArray, nested in InputEventRule, as a property reference
 * with getter signature.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object InputEventRuleTargetIntArrayValueGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule.TargetIntArray::class.java,
    "value",
    "getValue()Ljava/util/List;",
    0
) {
    /**
     * The cast accepts only a TargetIntArray receiver, so callers must step into the rule's array
     * first.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule.TargetIntArray).value
    }
}
