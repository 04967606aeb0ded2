/*
 * A singleton property reference that reads the close button of a
 * ModalComponentProto.HeaderComponent, built from the owner class, the property name and the
 * getter signature.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object HeaderComponentCloseButtonReference
        : PropertyReference1Impl(ModalComponentProto.HeaderComponent::class.java, "closeButton", "getCloseButton()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/common/CloseButtonComponentProto;", 0) {

    // Returns the close button as Any?, so callers must cast it back to its type.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto.HeaderComponent).closeButton
    }
}
