/*
 * A singleton property reference that reads the image of a
 * ModalComponentProto.HeaderComponent.Foreground, built from the owner class, the property name
 * and the getter signature.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object HeaderForegroundImageReference
        : PropertyReference1Impl(ModalComponentProto.HeaderComponent.Foreground::class.java, "image", "getImage()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/common/ImageComponentProto;", 0) {

    // The cast fails on null or on any receiver that is not a Foreground.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto.HeaderComponent.Foreground).image
    }
}
