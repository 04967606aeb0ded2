/*
 * Runs the block on a new WaterLoggingPayloadBuilder with the scope's scalar adapters and returns
 * the built map.
 */
@file:JvmName("WaterLoggingPayloadKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildWaterLoggingPayload(block: WaterLoggingPayloadBuilder.() -> Unit):
    WaterLoggingPayloadMap = WaterLoggingPayloadBuilder(customScalarAdapters).apply(block).build()
