/*
 * Exposes the top-level inputEventType string of InputEventToEffectsConfigProto as a property
 * reference with its getter signature.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object InputEventTypeGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto::class.java,
    "inputEventType",
    "getInputEventType()Ljava/lang/String;",
    0
) {
    /**
     * Casting to the config type means nested Effect or rule objects are rejected.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto).inputEventType
    }
}
