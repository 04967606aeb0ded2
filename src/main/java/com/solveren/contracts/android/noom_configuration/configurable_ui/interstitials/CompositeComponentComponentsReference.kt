/*
 * A singleton property reference that returns the child components list of a
 * ModalComponentProto.CompositeComponent, with its getter signature typed as java.util.List.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials

import kotlin.jvm.internal.PropertyReference1Impl

internal object CompositeComponentComponentsReference
        : PropertyReference1Impl(ModalComponentProto.CompositeComponent::class.java, "components", "getComponents()Ljava/util/List;", 0) {

    // Callers receive the list untyped and must cast both the list and its elements themselves.
    override fun get(receiver: Any?): Any? {
        return (receiver as ModalComponentProto.CompositeComponent).components
    }
}
