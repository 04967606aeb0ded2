/*
 * Fills the fields of a MarkStandaloneContentConsumedResponse and turns them into a
 * MarkStandaloneContentConsumedResponseMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class MarkStandaloneContentConsumedResponseBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MarkStandaloneContentConsumedResponseMap>(customScalarAdapters) {
  /**
   * The standalone content record.
   */
  public var content: StandaloneContentMap by __fields

  /**
   * Sets __typename as soon as the builder exists, so every built map carries the type name even
   * if the caller sets nothing else.
   */
  init {
      __typename = "MarkStandaloneContentConsumedResponse"
  }

  /**
   * Wraps the accumulated __fields in the map type.
   */
  override fun build(): MarkStandaloneContentConsumedResponseMap =
      MarkStandaloneContentConsumedResponseMap(__fields)
}
