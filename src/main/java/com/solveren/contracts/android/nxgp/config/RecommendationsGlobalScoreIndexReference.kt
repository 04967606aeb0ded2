/*
 * Exposes a KProperty1 handle to the recommendations globalScoreIndex, typed Int? so an absent
 * value reads as null.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object RecommendationsGlobalScoreIndexReference {
    val reference: KProperty1<ModuleMetadataProto.RecommendationsModuleProperties, Int?> =
        ModuleMetadataProto.RecommendationsModuleProperties::globalScoreIndex
}
