/*
 * Exposes a KProperty1 to the descriptor's nullable Int expectedMinNumberOfDaysToComplete, the
 * counterpart of DescriptorExpectedMaxDaysReference.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object DescriptorExpectedMinDaysReference {
    val reference: KProperty1<ModuleMetadataProto.DescriptorModuleProperties, Int?> =
        ModuleMetadataProto.DescriptorModuleProperties::expectedMinNumberOfDaysToComplete
}
