/*
 * A singleton property reference that reads the insets spacing of a
 * ModalComponentProto.ButtonsComponent, built from the owner class, the property name and the
 * getter signature.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object ButtonsComponentInsetsReference
        : PropertyReference1Impl(ModalComponentProto.ButtonsComponent::class.java, "insets", "getInsets()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/common/ComponentSpacingProto;", 0) {

    // The cast fails on null or on any receiver that is not a ButtonsComponent.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto.ButtonsComponent).insets
    }
}
