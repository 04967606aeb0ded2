/*
 * Wraps an InputEventRule's targetString as a Kotlin property reference with a getter signature
 * returning String.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object TargetStringGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule::class.java,
    "targetString",
    "getTargetString()Ljava/lang/String;",
    0
) {
    /**
     * A receiver of any other type, including null, fails the cast before reading.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule).targetString
    }
}
