/*
 * Unbound property reference reading appVersion, a String by its signature, from the
 * AppEventProto.SharedPropertiesProto given to get().
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object SharedPropertiesDescriptor10 : PropertyReference1Impl(AppEventProto.SharedPropertiesProto::class.java,
    "appVersion", "getAppVersion()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto.SharedPropertiesProto).appVersion
}
