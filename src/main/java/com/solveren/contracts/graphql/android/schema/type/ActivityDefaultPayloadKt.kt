/*
 * Lets builder code make an ActivityDefaultPayloadMap: a fresh builder runs the block, then build
 * wraps its fields.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildActivityDefaultPayload(block: ActivityDefaultPayloadBuilder.() -> Unit):
        ActivityDefaultPayloadMap = ActivityDefaultPayloadBuilder(customScalarAdapters).apply(block).build()
