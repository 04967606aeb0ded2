/*
 * Builds an OtherShareableMediaItemMap from fields collected by Apollo's ObjectBuilder base; no
 * typed setters are declared here.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for OtherShareableMediaItem
 */
public class OtherShareableMediaItemBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherShareableMediaItemMap>(customScalarAdapters) {
  /**
   * The returned map delegates every Map call to the __fields it is given.
   */
  override public fun build(): OtherShareableMediaItemMap = OtherShareableMediaItemMap(__fields)
}
