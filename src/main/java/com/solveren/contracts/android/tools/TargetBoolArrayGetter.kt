/*
 * Property reference for an InputEventRule's targetBoolArray wrapper, one of several typed target
 * fields on the rule, with its getter signature.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object TargetBoolArrayGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule::class.java,
    "targetBoolArray",
    "getTargetBoolArray()Lcom/solveren/contracts/android/tools/InputEventToEffectsConfigProto\$InputEventRule\$TargetBoolArray;",
    0
) {
    /**
     * Yields the wrapper object, not its list; TargetBoolArray value reading needs the separate
     * value reference.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule).targetBoolArray
    }
}
