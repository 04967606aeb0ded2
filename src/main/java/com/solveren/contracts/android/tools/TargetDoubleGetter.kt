/*
 * Wraps an InputEventRule's targetDouble as a property reference; the signature records the boxed
 * java.lang.Double type.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object TargetDoubleGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule::class.java,
    "targetDouble",
    "getTargetDouble()Ljava/lang/Double;",
    0
) {
    /**
     * Any receiver that is not an InputEventRule throws at this cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule).targetDouble
    }
}
