/*
 * Builds a WaterDataMap by applying the block to a fresh builder that uses the scope's adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

@com.apollographql.apollo.api.DataBuilderDsl
inline fun BuilderScope.buildWaterData(block: WaterDataBuilder.() -> Unit): WaterDataMap =
    WaterDataBuilder(customScalarAdapters).apply(block).build()
