/*
 * Provides a singleton property reference for a module config's moduleId, paired with a
 * String-returning getter descriptor.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedModuleConfig.moduleId used by the message descriptor.
internal object ModuleIdProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.PersonalizedModuleConfig::class.java,
    "moduleId",
    "getModuleId()Ljava/lang/String;",
    0
) {
    /**
     * Casts the receiver and reads moduleId. A receiver that is not a PersonalizedModuleConfig
     * throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PersonalizedProgramConfigProto.PersonalizedModuleConfig).moduleId
}
