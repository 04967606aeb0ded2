/*
 * Wraps the value getter of a modules map entry as a property reference. Its descriptor declares
 * the nested PersonalizedModuleConfig as the return type.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedProgramConfigProto.ModulesEntry.value used by the entry descriptor.
internal object ModulesEntryValueProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.ModulesEntry::class.java,
    "value",
    "getValue()Lcom/solveren/contracts/android/nxgp/config/PersonalizedProgramConfigProto\$PersonalizedModuleConfig;",
    0
) {
    /**
     * Returns the entry's module config untyped. The cast throws unless the receiver is a
     * ModulesEntry.
     */
    override fun get(receiver: Any?): Any? = (receiver as PersonalizedProgramConfigProto.ModulesEntry).value
}
