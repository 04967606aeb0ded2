/*
 * Collects MoodData fields, presets __typename to MoodData, and build wraps the inherited __fields
 * map in a MoodDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import java.time.LocalDateTime

class MoodDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MoodDataMap>(customScalarAdapters) {
  /**
   * Passes through the nullable JavaLocalDateTimeAdapter instead of plain map delegation, unlike
   * moodLevel, which throws if read before being set.
   */
  var measurementCivilDateTime: LocalDateTime? by BuilderProperty(JavaLocalDateTimeAdapter.nullable())

  var moodLevel: Int by __fields

  init {
    __typename = "MoodData"
  }

  override fun build(): MoodDataMap = MoodDataMap(__fields)
}
