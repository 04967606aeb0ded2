/*
 * Provides a property reference for a module config's activities map, whose descriptor declares an
 * erased java.util.Map return type.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedModuleConfig.activities used by the message descriptor.
internal object ModuleActivitiesProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.PersonalizedModuleConfig::class.java,
    "activities",
    "getActivities()Ljava/util/Map;",
    0
) {
    /**
     * Returns the activities map as Any?. The descriptor does not carry its key and value types.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PersonalizedProgramConfigProto.PersonalizedModuleConfig).activities
}
