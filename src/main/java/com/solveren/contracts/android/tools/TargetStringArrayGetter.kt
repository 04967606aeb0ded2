/*
 * Property reference for the targetStringArray wrapper on an InputEventRule, carrying owner class,
 * name and JVM getter signature.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object TargetStringArrayGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule::class.java,
    "targetStringArray",
    "getTargetStringArray()Lcom/solveren/contracts/android/tools/InputEventToEffectsConfigProto\$InputEventRule\$TargetStringArray;",
    0
) {
    /**
     * Returns the TargetStringArray wrapper; reading its strings takes the TargetStringArray value
     * reference as a second step.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule).targetStringArray
    }
}
