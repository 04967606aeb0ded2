/*
 * A singleton property reference that reads the top-level animation of a ModalComponentProto,
 * built from the owner class, the property name and the getter signature.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object ModalComponentProtoAnimationReference
        : PropertyReference1Impl(ModalComponentProto::class.java, "animation", "getAnimation()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/common/AnimationComponentProto;", 0) {

    // Returns the animation as Any?, leaving the cast to its type to the caller.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto).animation
    }
}
