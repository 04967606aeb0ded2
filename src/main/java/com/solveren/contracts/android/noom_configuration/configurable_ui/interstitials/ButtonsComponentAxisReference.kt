/*
 * A singleton property reference that reads the axis of a ModalComponentProto.ButtonsComponent,
 * built from the owner class, the property name and the JVM getter signature.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object ButtonsComponentAxisReference
        : PropertyReference1Impl(ModalComponentProto.ButtonsComponent::class.java, "axis", "getAxis()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/common/ComponentAxisProto${'$'}Value;", 0) {

    // A receiver of any other type, or null, makes the cast throw instead of returning a value.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto.ButtonsComponent).axis
    }
}
