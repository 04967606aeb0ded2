package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedProgramConfigProto.ModulesEntry.key used by the entry descriptor.
internal object ModulesEntryKeyProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.ModulesEntry::class.java,
    "key",
    "getKey()Ljava/lang/String;",
    0
) {
    /**
     * Only ModulesEntry receivers pass the cast; the key is typed String by the signature above.
     */
    override fun get(receiver: Any?): Any? = (receiver as PersonalizedProgramConfigProto.ModulesEntry).key
}
