/*
 * A singleton property reference that returns the buttons list of a
 * ModalComponentProto.ButtonsComponent, with its getter signature typed as java.util.List.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object ButtonsComponentButtonsReference
        : PropertyReference1Impl(ModalComponentProto.ButtonsComponent::class.java, "buttons", "getButtons()Ljava/util/List;", 0) {

    // Casts the untyped receiver first, so only ButtonsComponent instances are accepted.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto.ButtonsComponent).buttons
    }
}
