/*
 * Collects start and end date-time values into the builder's field map, then wraps that map as a
 * LocalDateTimeRangeMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class LocalDateTimeRangeBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<LocalDateTimeRangeMap>(customScalarAdapters) {
  /**
   * Both properties delegate to BuilderProperty with JavaLocalDateTimeAdapter for their
   * java.time.LocalDateTime values.
   */
  var start: java.time.LocalDateTime by BuilderProperty(JavaLocalDateTimeAdapter)
  var end: java.time.LocalDateTime by BuilderProperty(JavaLocalDateTimeAdapter)

  init {
    // Set in init so the type name is in place before any caller block runs.
    __typename = "LocalDateTimeRange"
  }

  /**
   * Wraps the fields gathered so far, so call it only after every assignment.
   */
  override fun build(): LocalDateTimeRangeMap = LocalDateTimeRangeMap(__fields)
}
