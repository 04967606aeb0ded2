/*
 * Unbound property reference reading foodDbSchemaVersion, a boxed Integer by its signature, from
 * the AppEventProto.SharedPropertiesProto given to get().
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object SharedPropertiesDescriptor24 : PropertyReference1Impl(AppEventProto.SharedPropertiesProto::class.java,
    "foodDbSchemaVersion", "getFoodDbSchemaVersion()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto.SharedPropertiesProto).foodDbSchemaVersion
}
