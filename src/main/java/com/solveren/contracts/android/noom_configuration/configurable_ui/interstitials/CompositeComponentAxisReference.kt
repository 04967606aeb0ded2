/*
 * A singleton property reference that reads the axis value of a
 * ModalComponentProto.CompositeComponent, built from the owner class, the property name and the
 * JVM getter signature.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object CompositeComponentAxisReference
        : PropertyReference1Impl(ModalComponentProto.CompositeComponent::class.java, "axis", "getAxis()Lcom/solveren/contracts/android/noom_configuration/configurable_ui/common/ComponentAxisProto${'$'}Value;", 0) {

    // Returns the property as Any?, so callers must cast the result back to the axis type.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto.CompositeComponent).axis
    }
}
