/*
 * Property reference for the inputEventRules list of an EffectTrigger, so callers needing a
 * KProperty1 can read the rules generically.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object EffectTriggerInputEventRulesGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.EffectTrigger::class.java,
    "inputEventRules",
    "getInputEventRules()Ljava/util/List;",
    0
) {
    /**
     * Only an EffectTrigger receiver passes the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.EffectTrigger).inputEventRules
    }
}
