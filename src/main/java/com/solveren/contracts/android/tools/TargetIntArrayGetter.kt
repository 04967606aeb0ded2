/*
 * Property reference for the targetIntArray wrapper of an InputEventRule, defined by owner class,
 * name and getter signature.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object TargetIntArrayGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule::class.java,
    "targetIntArray",
    "getTargetIntArray()Lcom/solveren/contracts/android/tools/InputEventToEffectsConfigProto\$InputEventRule\$TargetIntArray;",
    0
) {
    /**
     * Gives back the TargetIntArray object itself; its integers come from the TargetIntArray value
     * reference.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule).targetIntArray
    }
}
