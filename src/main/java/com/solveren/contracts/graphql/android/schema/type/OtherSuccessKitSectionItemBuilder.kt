/*
 * Collects title, subhead and imageUrl in the Apollo ObjectBuilder field map, then wraps that map
 * as an OtherSuccessKitSectionItemMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for OtherSuccessKitSectionItem
 */
public class OtherSuccessKitSectionItemBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherSuccessKitSectionItemMap>(customScalarAdapters) {
  /**
   * Delegated to __fields, so reading or writing uses the entry whose key matches the property
   * name.
   */
  public var `title`: String? by __fields

  public var `subhead`: String? by __fields

  public var `imageUrl`: String? by __fields

  override public fun build(): OtherSuccessKitSectionItemMap = OtherSuccessKitSectionItemMap(__fields)
}
