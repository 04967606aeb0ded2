/*
 * Collects StandaloneContent fields through properties delegated to the builder's field map, then
 * wraps that map as a StandaloneContentMap. The typename is set in init, before any caller code
 * runs on the builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class StandaloneContentBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<StandaloneContentMap>(customScalarAdapters) {
  init {
    __typename = "StandaloneContent"
  }

  var contentId: String? by __fields

  var contentUrl: String by __fields

  var title: String by __fields

  var label: String? by __fields

  var imageUrl: String? by __fields

  var audioSourceUrl: String? by __fields

  var completed: Boolean? by __fields

  var contentConsumedPayload: String? by __fields

  override fun build(): StandaloneContentMap = StandaloneContentMap(__fields)
}
