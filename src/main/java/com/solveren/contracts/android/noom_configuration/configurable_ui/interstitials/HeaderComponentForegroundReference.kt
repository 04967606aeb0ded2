/*
 * A singleton property reference that reads the nested Foreground of a
 * ModalComponentProto.HeaderComponent; the animation and image references read its fields in turn.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object HeaderComponentForegroundReference
        : PropertyReference1Impl(ModalComponentProto.HeaderComponent::class.java, "foreground", "getForeground()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/interstitials/ModalComponentProto${'$'}HeaderComponent${'$'}Foreground;", 0) {

    // The receiver must be a HeaderComponent; other types, or null, make the cast throw.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto.HeaderComponent).foreground
    }
}
