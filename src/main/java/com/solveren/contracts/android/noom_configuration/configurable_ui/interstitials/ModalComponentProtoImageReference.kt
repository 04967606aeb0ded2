/*
 * A singleton property reference that reads the top-level image of a ModalComponentProto, built
 * from the owner class, the property name and the getter signature.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object ModalComponentProtoImageReference
        : PropertyReference1Impl(ModalComponentProto::class.java, "image", "getImage()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/common/ImageComponentProto;", 0) {

    // Returns the image as Any?, so callers must cast it back.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto).image
    }
}
