/*
 * Builds a StandaloneContentSection test object as a string-keyed map. Each property is stored in
 * the inherited __fields map under its own name, and build wraps that same map in a
 * StandaloneContentSectionMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused")
public class StandaloneContentSectionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<StandaloneContentSectionMap>(customScalarAdapters) {
  init {
    // Set in init so every map this builder produces carries the type name without the caller
    // assigning it.
    __typename = "StandaloneContentSection"
  }

  override fun build(): StandaloneContentSectionMap = StandaloneContentSectionMap(__fields)

  public var title: String? by __fields

  public var refreshLabel: String? by __fields

  /**
   * Reading this property before it is assigned throws, because map delegation finds no key.
   */
  public var standaloneContentList: List<StandaloneContentMap> by __fields
}
