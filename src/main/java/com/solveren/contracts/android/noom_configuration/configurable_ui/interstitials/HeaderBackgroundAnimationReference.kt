/*
 * A singleton property reference that reads the animation of a header's Background, nested in
 * ModalComponentProto.HeaderComponent, built from the owner class, the name and the getter
 * signature.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object HeaderBackgroundAnimationReference
        : PropertyReference1Impl(ModalComponentProto.HeaderComponent.Background::class.java, "animation", "getAnimation()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/common/AnimationComponentProto;", 0) {

    // Only Background instances pass the cast; any other receiver, or null, makes it throw.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto.HeaderComponent.Background).animation
    }
}
