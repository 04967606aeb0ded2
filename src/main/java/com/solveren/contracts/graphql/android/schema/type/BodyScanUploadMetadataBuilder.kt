package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.UuidAdapter
import java.util.UUID

/**
 * This is the entry point for building a [BodyScanUploadMetadataMap] instance.
 *
 * To instantiate an instance use [BodyScanUploadMetadata.newBuilder].
 */
class BodyScanUploadMetadataBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<BodyScanUploadMetadataMap>(customScalarAdapters) {
  /**
   * The value goes through UuidAdapter, so the stored field holds the adapter's output, not the
   * UUID object.
   */
  var scanUuid: UUID by BuilderProperty<UUID>(UuidAdapter)

  /**
   * Map delegation: reading this before it is set throws, because the key is absent.
   */
  var uploadUrl: String by __fields

  init {
    // Every built map carries this typename.
    __typename = "BodyScanUploadMetadata"
  }

  /**
   * Builds an instance of [BodyScanUploadMetadataMap] from properties set on this builder instance.
   */
  override fun build(): BodyScanUploadMetadataMap = BodyScanUploadMetadataMap(__fields)
}
