/*
 * Provides a singleton property reference for a module config's moduleVariantId, declared with a
 * String-returning getter descriptor.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedModuleConfig.moduleVariantId used by the message descriptor.
internal object ModuleVariantIdProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.PersonalizedModuleConfig::class.java,
    "moduleVariantId",
    "getModuleVariantId()Ljava/lang/String;",
    0
) {
    /**
     * Reads moduleVariantId after the cast. A null or wrongly typed receiver throws.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PersonalizedProgramConfigProto.PersonalizedModuleConfig).moduleVariantId
}
