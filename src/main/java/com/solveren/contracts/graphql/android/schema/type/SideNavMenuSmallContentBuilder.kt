/*
 * Gathers SideNavMenuSmallContent fields into a map through property delegates and wraps that map
 * when built.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class SideNavMenuSmallContentBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<SideNavMenuSmallContentMap>(customScalarAdapters) {
  var title: String? by __fields

  /**
   * This is non-null, so reading it before it is assigned fails because the key is absent from the
   * map.
   */
  var buttonText: String by __fields

  var imageUrl: String? by __fields

  var targetUrl: String by __fields

  init {
    __typename = "SideNavMenuSmallContent"
  }

  override fun build(): SideNavMenuSmallContentMap = SideNavMenuSmallContentMap(__fields)
}
