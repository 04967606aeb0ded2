/*
 * A singleton property reference that reads the text component of a ModalComponentProto, built
 * from the owner class, the property name and the getter signature.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object ModalComponentProtoTextReference
        : PropertyReference1Impl(ModalComponentProto::class.java, "text", "getText()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/common/TextComponentProto;", 0) {

    // The cast fails on null or on any non-ModalComponentProto receiver.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto).text
    }
}
