package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedProgramConfigProto.modules used by the message descriptor.
internal object ModulesProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto::class.java,
    "modules",
    "getModules()Ljava/util/Map;",
    0
) {
    /**
     * The cast throws for a null receiver or any object other than PersonalizedProgramConfigProto.
     */
    override fun get(receiver: Any?): Any? = (receiver as PersonalizedProgramConfigProto).modules
}
