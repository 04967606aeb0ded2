/*
 * Collects FixedContent fields into the inherited field map, keyed by property name, and build()
 * wraps that map as a FixedContentMap. Set fields before build().
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.FixedContentType_ResponseAdapter

public class FixedContentBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FixedContentMap>(customScalarAdapters) {
  init {
    // Runs at construction, so every built map reports this typename.
    __typename = "FixedContent"
  }

  public override fun build(): FixedContentMap = FixedContentMap(
    __fields = __fields
  )

  /**
   * Kotlin map delegation throws on reading a property that was never set, even a nullable one.
   */
  public var contentId: String? by __fields

  public var contentUrl: String by __fields

  public var title: String by __fields

  public var averageReadingDurationInSeconds: Int? by __fields

  /**
   * Audio url for an audio content
   */
  public var audioSourceUrl: String? by __fields

  /**
   * Image url for a fixed content
   */
  public var imageUrl: String? by __fields

  /**
   * Unlike the other fields, this one uses BuilderProperty with the enum's response adapter
   * instead of plain map delegation.
   */
  public var contentType: FixedContentType by
      BuilderProperty<FixedContentType>(FixedContentType_ResponseAdapter)
}
