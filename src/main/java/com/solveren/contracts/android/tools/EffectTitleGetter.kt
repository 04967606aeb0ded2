/*
 * Wraps an Effect's effectTitle string as a property reference; the signature string records a
 * getter returning String.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object EffectTitleGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.Effect::class.java,
    "effectTitle",
    "getEffectTitle()Ljava/lang/String;",
    0
) {
    /**
     * Reads effectTitle after casting; any other receiver type makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.Effect).effectTitle
    }
}
