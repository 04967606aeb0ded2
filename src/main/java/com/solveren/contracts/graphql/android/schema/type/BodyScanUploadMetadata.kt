package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * This class helps building [BodyScanUploadMetadataMap] instances by:
 *
 *  1. Creating a [BodyScanUploadMetadataBuilder] instance.
 *  1. Calling [BodyScanUploadMetadataBuilder.build] to create a [BodyScanUploadMetadataMap] instance.
 *
 * Example:
 *
 * ```kotlin
 * val myMap = BodyScanUploadMetadata.newBuilder(customScalarAdapters)
 *   .build() // Add custom code if necessary
 * ```
 */
class BodyScanUploadMetadata {
  /**
   * The companion is the factory, so the class name alone starts a builder. The type is built from
   * its name only, and that name must stay equal to the __typename the builder writes.
   */
  companion object : BuilderFactory<BodyScanUploadMetadataBuilder> {
    /**
     * Creates a new instance of [BodyScanUploadMetadataBuilder] to help build [BodyScanUploadMetadataMap] instances.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) : BodyScanUploadMetadataBuilder = BodyScanUploadMetadataBuilder(customScalarAdapters)

    /**
     * The object type for the GraphQL class `BodyScanUploadMetadata`.
     */
    val type: ObjectType = ObjectType.Builder("BodyScanUploadMetadata").build()
  }
}
