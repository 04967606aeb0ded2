/*
 * Exposes a KProperty1 from ModuleMetadataProto to its nullable recommendationsProperties section,
 * which both Recommendations* references take as their receiver.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object ModuleRecommendationsPropertiesReference {
    val reference: KProperty1<ModuleMetadataProto, ModuleMetadataProto.RecommendationsModuleProperties?> =
        ModuleMetadataProto::recommendationsProperties
}
