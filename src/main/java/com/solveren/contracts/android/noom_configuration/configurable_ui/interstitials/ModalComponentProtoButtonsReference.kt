/*
 * A singleton property reference that reads the ButtonsComponent of a ModalComponentProto; the
 * axis, buttons and insets references then read fields of that value.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object ModalComponentProtoButtonsReference
        : PropertyReference1Impl(ModalComponentProto::class.java, "buttons", "getButtons()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/interstitials/ModalComponentProto${'$'}ButtonsComponent;", 0) {

    // The receiver must be a ModalComponentProto; other types, or null, make the cast throw.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto).buttons
    }
}
