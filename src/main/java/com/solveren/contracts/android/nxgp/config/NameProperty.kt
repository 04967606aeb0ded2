package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedProgramConfigProto.name used by the message descriptor.
internal object NameProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto::class.java,
    "name",
    "getName()Ljava/lang/String;",
    0
) {
    /**
     * Must stay in step with the "name" and getName signature passed to the constructor above.
     */
    override fun get(receiver: Any?): Any? = (receiver as PersonalizedProgramConfigProto).name
}
