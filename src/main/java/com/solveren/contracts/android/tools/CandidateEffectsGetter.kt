/*
 * Exposes the candidateEffects list of InputEventToEffectsConfigProto as a Kotlin property
 * reference, carrying owner class, name and JVM getter signature.
 */
package com.solveren.contracts.android.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object CandidateEffectsGetter : PropertyReference1Impl(
    InputEventToEffectsConfigProto::class.java,
    "candidateEffects",
    "getCandidateEffects()Ljava/util/List;",
    0
) {
    /**
     * Casts the receiver first, so a receiver of any other type fails before the read.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as InputEventToEffectsConfigProto).candidateEffects
    }
}
