/*
 * Gathers SuccessKitMetadata fields into the inherited __fields map through property delegates,
 * and build wraps that same map as a SuccessKitMetadataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class SuccessKitMetadataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SuccessKitMetadataMap>(customScalarAdapters) {
  init {
    // Set in init, so the typename is already in place before any caller code assigns other
    // fields.
    __typename = "SuccessKitMetadata"
  }

  public override fun build(): SuccessKitMetadataMap = SuccessKitMetadataMap(__fields)

  /**
   * Nullable, yet reading it before any assignment still throws NoSuchElementException, because
   * map delegation needs the key to be present.
   */
  public var imageUrl: String? by __fields

  public var subheader: String? by __fields

  public var title: String? by __fields
}
