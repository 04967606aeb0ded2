/*
 * Unbound property reference reading accessCode, a String by its signature, from the
 * AppEventProto.SharedPropertiesProto given to get().
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object SharedPropertiesDescriptor2 : PropertyReference1Impl(AppEventProto.SharedPropertiesProto::class.java,
    "accessCode", "getAccessCode()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto.SharedPropertiesProto).accessCode
}
