/*
 * A singleton property reference that reads the HeaderComponent of a ModalComponentProto, the
 * entry point for the header's background, foreground, insets and close-button references.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object ModalComponentProtoHeaderReference
        : PropertyReference1Impl(ModalComponentProto::class.java, "header", "getHeader()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/interstitials/ModalComponentProto${'$'}HeaderComponent;", 0) {

    // The cast fails on null or on any receiver that is not a ModalComponentProto.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto).header
    }
}
