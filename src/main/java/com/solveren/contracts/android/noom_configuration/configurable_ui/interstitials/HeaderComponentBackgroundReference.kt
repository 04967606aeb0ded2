/*
 * A singleton property reference that reads the nested Background of a
 * ModalComponentProto.HeaderComponent; the animation, color and image references read its fields
 * in turn.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object HeaderComponentBackgroundReference
        : PropertyReference1Impl(ModalComponentProto.HeaderComponent::class.java, "background", "getBackground()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/interstitials/ModalComponentProto${'$'}HeaderComponent${'$'}Background;", 0) {

    // The receiver must be a HeaderComponent; other types, or null, make the cast throw.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto.HeaderComponent).background
    }
}
