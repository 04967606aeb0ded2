/*
 * A singleton property reference that reads the color of a
 * ModalComponentProto.HeaderComponent.Background, built from the owner class, the property name
 * and the getter signature.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object HeaderBackgroundColorReference
        : PropertyReference1Impl(ModalComponentProto.HeaderComponent.Background::class.java, "color", "getColor()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/common/ColorProto;", 0) {

    // Returns the color as Any?, leaving the cast to its real type to the caller.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto.HeaderComponent.Background).color
    }
}
