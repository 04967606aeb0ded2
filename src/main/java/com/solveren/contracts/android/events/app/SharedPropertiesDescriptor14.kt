/*
 * Unbound property reference reading experiments, a List by its signature, from the
 * AppEventProto.SharedPropertiesProto given to get().
 */
package com.solveren.contracts.android.events.app

import kotlin.jvm.internal.PropertyReference1Impl

internal object SharedPropertiesDescriptor14 : PropertyReference1Impl(AppEventProto.SharedPropertiesProto::class.java,
    "experiments", "getExperiments()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppEventProto.SharedPropertiesProto).experiments
}
