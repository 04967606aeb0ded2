/*
 * Describes the BodyScanList GraphQL object type, which implements Pageable, and provides
 * BodyScanListBuilder instances through both the companion factory and a BuilderScope extension.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

@Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")
class BodyScanList {
  companion object : BuilderFactory<BodyScanListBuilder> {
    val type: ObjectType = ObjectType.Builder("BodyScanList")
        .interfaces(listOf(Pageable.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BodyScanListBuilder =
        BodyScanListBuilder(customScalarAdapters)
  }
}

/**
 * Unlike `newBuilder`, this takes the adapters from the scope, applies the block, and returns the
 * finished map instead of the builder.
 */
public inline fun BuilderScope.buildBodyScanList(
  block: BodyScanListBuilder.() -> Unit,
): BodyScanListMap = BodyScanListBuilder(customScalarAdapters).apply(block).build()
