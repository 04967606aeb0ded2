/*
 * Provides a property reference for a module config's dependsOn, whose descriptor declares an
 * erased java.util.List return type.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedModuleConfig.dependsOn used by the message descriptor.
internal object ModuleDependsOnProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.PersonalizedModuleConfig::class.java,
    "dependsOn",
    "getDependsOn()Ljava/util/List;",
    0
) {
    /**
     * Returns the module's dependency list untyped. A null or mismatched receiver makes the cast
     * throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PersonalizedProgramConfigProto.PersonalizedModuleConfig).dependsOn
}
