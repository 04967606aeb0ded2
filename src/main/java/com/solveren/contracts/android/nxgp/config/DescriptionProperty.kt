package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedProgramConfigProto.description used by the message descriptor.
internal object DescriptionProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto::class.java,
    "description",
    "getDescription()Ljava/lang/String;",
    0
) {
    /**
     * Returns description as the getter gives it; a null receiver fails the cast and throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as PersonalizedProgramConfigProto).description
}
