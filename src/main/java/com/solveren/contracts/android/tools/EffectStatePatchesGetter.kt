/*
 * Property reference object for the statePatches list of an Effect, built from its owner class,
 * property name and getter signature.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object EffectStatePatchesGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.Effect::class.java,
    "statePatches",
    "getStatePatches()Ljava/util/List;",
    0
) {
    /**
     * A receiver that is not an Effect fails at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.Effect).statePatches
    }
}
