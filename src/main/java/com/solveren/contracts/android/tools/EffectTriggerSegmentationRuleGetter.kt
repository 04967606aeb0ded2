/*
 * Exposes the segmentationRule of an EffectTrigger as a property reference whose signature names
 * SegmentationRuleProto from the nxgp config package as its type.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object EffectTriggerSegmentationRuleGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.EffectTrigger::class.java,
    "segmentationRule",
    "getSegmentationRule()Lcom/solveren/contracts/android/nxgp/config/SegmentationRuleProto;",
    0
) {
    /**
     * The value is returned as the getter gives it, typed Any? here.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.EffectTrigger).segmentationRule
    }
}
