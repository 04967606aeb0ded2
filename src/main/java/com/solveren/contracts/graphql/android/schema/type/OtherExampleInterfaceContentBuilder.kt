/*
 * Title and description setters write into the inherited __fields map, and build wraps that map as
 * an OtherExampleInterfaceContentMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Other type builder
 */
class OtherExampleInterfaceContentBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherExampleInterfaceContentMap>(customScalarAdapters) {
  /**
   * Stored in __fields under the key "title"; reading it before assignment throws, because a map
   * delegate has no default.
   */
  var title: String by __fields

  var description: String by __fields

  override fun build(): OtherExampleInterfaceContentMap = OtherExampleInterfaceContentMap(__fields)
}
