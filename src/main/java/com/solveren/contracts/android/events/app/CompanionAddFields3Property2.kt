/*
 * Unbound property reference to AppEventProto.moduleEnrollmentFailed, typed
 * ModuleEnrollmentFailedProto by its signature.
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object CompanionAddFields3Property2 : PropertyReference1Impl(AppEventProto::class.java,
    "moduleEnrollmentFailed",
    "getModuleEnrollmentFailed()Lcom/solveren/contracts/android/events/app/nx1/ModuleEnrollmentFailedProto;", 0) {
    /**
     * Reads the field from the AppEventProto passed in, and any other type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto).moduleEnrollmentFailed
}
