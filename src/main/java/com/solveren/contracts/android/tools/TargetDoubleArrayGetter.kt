/*
 * Property reference for an InputEventRule's targetDoubleArray wrapper, holding owner class,
 * property name and JVM getter signature.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object TargetDoubleArrayGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule::class.java,
    "targetDoubleArray",
    "getTargetDoubleArray()Lcom/solveren/contracts/android/tools/InputEventToEffectsConfigProto\$InputEventRule\$TargetDoubleArray;",
    0
) {
    /**
     * Returns the TargetDoubleArray wrapper; its list is read through the TargetDoubleArray value
     * reference.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule).targetDoubleArray
    }
}
