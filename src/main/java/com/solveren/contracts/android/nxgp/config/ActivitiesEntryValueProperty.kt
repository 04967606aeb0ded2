/*
 * Wraps the value getter of an activities map entry as a property reference object. Its descriptor
 * declares a PersonalizedActivityConfig return type, which matches what get returns.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedModuleConfig.ActivitiesEntry.value used by the entry descriptor.
internal object ActivitiesEntryValueProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry::class.java,
    "value",
    "getValue()Lcom/solveren/contracts/android/nxgp/config/PersonalizedProgramConfigProto\$PersonalizedActivityConfig;",
    0
) {
    /**
     * Returns the entry's activity config as Any?, so callers cast it back. A null or wrongly
     * typed receiver makes the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry).value
}
