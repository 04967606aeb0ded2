/*
 * Fills a FixedContentSection field map, keyed by property name, for build() to wrap as a
 * FixedContentSectionMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class FixedContentSectionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FixedContentSectionMap>(customScalarAdapters) {
  init {
    __typename = "FixedContentSection"
  }

  public override fun build(): FixedContentSectionMap = FixedContentSectionMap(
    __fields = __fields
  )

  public var title: String? by __fields

  /**
   * Takes maps such as buildFixedContent returns, and entries may be null.
   */
  public var fixedContentList: List<FixedContentMap?> by __fields
}
