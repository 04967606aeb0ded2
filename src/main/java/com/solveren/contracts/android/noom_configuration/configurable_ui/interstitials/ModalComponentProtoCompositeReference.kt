/*
 * A singleton property reference that reads the CompositeComponent of a ModalComponentProto; the
 * axis, components and insets references then read fields of that value.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object ModalComponentProtoCompositeReference
        : PropertyReference1Impl(ModalComponentProto::class.java, "composite", "getComposite()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/interstitials/ModalComponentProto${'$'}CompositeComponent;", 0) {

    // The receiver must be a ModalComponentProto; other types, or null, make the cast throw.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto).composite
    }
}
