/*
 * Unbound property reference to AppEventProto.successKitButtonBounced, typed
 * SuccessKitButtonBouncedProto by its signature.
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object CompanionAddFields2Property96 : PropertyReference1Impl(AppEventProto::class.java,
    "successKitButtonBounced",
    "getSuccessKitButtonBounced()Lcom/solveren/contracts/android/events/app/success_kit/SuccessKitButtonBouncedProto;",
    0) {
    /**
     * Reads the field from the AppEventProto passed in, and any other argument type makes the cast
     * throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto).successKitButtonBounced
}
