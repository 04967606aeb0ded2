/*
 * Collects the fields of a StepsData object in the inherited __fields map and wraps that map in a
 * StepsDataMap when build is called. The typename is set once, at construction.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import java.time.LocalDate

class StepsDataBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<StepsDataMap>(customScalarAdapters) {
  private val stepCountDelegate: MutableMap<String, Any?> = __fields

  /**
   * Goes through BuilderProperty with a nullable local-date adapter, so this date may be left
   * null.
   */
  var measurementCivilDate: LocalDate? by
      BuilderProperty(JavaLocalDateAdapter.nullable())

  /**
   * Stored under its own name in __fields, so reading it before assignment throws because the key
   * is absent.
   */
  var stepCount: Int by stepCountDelegate

  override fun build(): StepsDataMap = StepsDataMap(__fields)

  init {
    __typename = "StepsData"
  }
}
