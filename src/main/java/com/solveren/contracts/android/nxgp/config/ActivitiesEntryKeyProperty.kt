/*
 * Wraps the key getter of an activities map entry as a property reference object, giving its owner
 * class, property name and JVM getter descriptor.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to PersonalizedModuleConfig.ActivitiesEntry.key used by the entry descriptor.
internal object ActivitiesEntryKeyProperty : PropertyReference1Impl(
    PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry::class.java,
    "key",
    "getKey()Ljava/lang/String;",
    0
) {
    /**
     * A null receiver, or one that is not an ActivitiesEntry, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as PersonalizedProgramConfigProto.PersonalizedModuleConfig.ActivitiesEntry).key
}
