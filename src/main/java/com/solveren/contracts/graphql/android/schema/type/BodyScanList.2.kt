package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Applies block to a fresh builder, then builds from its field map.
 */
public inline fun BuilderScope.buildBodyScanList(
  block: BodyScanListBuilder.() -> Unit,
): BodyScanListMap = BodyScanListBuilder(customScalarAdapters).apply(block).build()
