/*
 * Exposes an InputEventRule's targetInt as a property reference typed as boxed java.lang.Integer
 * in its signature.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object TargetIntGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto.InputEventRule::class.java,
    "targetInt",
    "getTargetInt()Ljava/lang/Integer;",
    0
) {
    /**
     * Only an InputEventRule receiver survives the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto.InputEventRule).targetInt
    }
}
