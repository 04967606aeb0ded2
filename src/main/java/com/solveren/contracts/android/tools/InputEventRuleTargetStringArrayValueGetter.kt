/*
 * Property reference for the value list of the TargetStringArray nested in InputEventRule, built
 * from owner, name and signature.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object InputEventRuleTargetStringArrayValueGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule.TargetStringArray::class.java,
    "value",
    "getValue()Ljava/util/List;",
    0
) {
    /**
     * A TargetStringArray receiver is required; the rule itself or null fails the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule.TargetStringArray).value
    }
}
