/*
 * Exposes a KProperty1 to the descriptor's nullable Int expectedMaxNumberOfDaysToComplete, the
 * counterpart of DescriptorExpectedMinDaysReference.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object DescriptorExpectedMaxDaysReference {
    val reference: KProperty1<ModuleMetadataProto.DescriptorModuleProperties, Int?> =
        ModuleMetadataProto.DescriptorModuleProperties::expectedMaxNumberOfDaysToComplete
}
