/*
 * Fills a SuccessKitSection field map by property delegation, with __typename set in init, and
 * build wraps that map as a SuccessKitSectionMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class SuccessKitSectionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SuccessKitSectionMap>(customScalarAdapters) {
  init {
    __typename = "SuccessKitSection"
  }

  public override fun build(): SuccessKitSectionMap = SuccessKitSectionMap(__fields)

  /**
   * Non-null delegate: reading id, sectionItems or tools before assigning them throws
   * NoSuchElementException from the map lookup.
   */
  public var id: String by __fields

  public var sectionItems: List<SuccessKitSectionItemMap> by __fields

  public var subhead: String? by __fields

  public var title: String? by __fields

  /**
   * Holds already built SuccessKitToolMap values, so each tool is built on its own before it is
   * stored here.
   */
  public var tools: List<SuccessKitToolMap> by __fields
}
