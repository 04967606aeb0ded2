/*
 * Exposes a KProperty1 to recommendedNextModuleIds; its List<String> type is non-null, so there is
 * no null case to handle.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object RecommendationsNextModuleIdsReference {
    val reference: KProperty1<ModuleMetadataProto.RecommendationsModuleProperties, List<String>> =
        ModuleMetadataProto.RecommendationsModuleProperties::recommendedNextModuleIds
}
