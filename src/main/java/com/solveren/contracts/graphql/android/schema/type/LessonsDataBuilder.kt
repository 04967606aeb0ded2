/*
 * Collects lesson reading data into __fields and wraps it in a LessonsDataMap on build, with
 * __typename preset at construction.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import java.time.LocalDateTime

class LessonsDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<LessonsDataMap>(customScalarAdapters) {
  /**
   * Routed through BuilderProperty with a nullable JavaLocalDateTimeAdapter, unlike secondsRead,
   * which is stored in __fields under its own name.
   */
  public var measurementCivilDateTime: LocalDateTime? by
      BuilderProperty(JavaLocalDateTimeAdapter.nullable())

  public var secondsRead: Int by __fields

  override fun build(): LessonsDataMap = LessonsDataMap(__fields = __fields)

  init {
    __typename = "LessonsData"
  }
}
