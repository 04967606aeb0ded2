/*
 * Provides a property reference for an activity config's dependsOn, whose descriptor declares an
 * erased java.util.List return type.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedActivityConfig.dependsOn used by the message descriptor.
internal object ActivityDependsOnProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.PersonalizedActivityConfig::class.java,
    "dependsOn",
    "getDependsOn()Ljava/util/List;",
    0
) {
    /**
     * Returns the dependency list as Any?. The descriptor does not carry its element type.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PersonalizedProgramConfigProto.PersonalizedActivityConfig).dependsOn
}
