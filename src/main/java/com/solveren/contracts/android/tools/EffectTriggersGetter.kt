/*
 * Property reference for the triggers list of an Effect, keeping owner class, name and getter
 * signature together.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object EffectTriggersGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.Effect::class.java,
    "triggers",
    "getTriggers()Ljava/util/List;",
    0
) {
    /**
     * Casting first means a non-Effect receiver throws instead of returning a value.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.Effect).triggers
    }
}
