/*
 * Gathers TrackerAssignment fields into a shared field map and wraps that map on build; type and
 * enabledOn are written through adapters, the others are stored as given.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.nullable

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.TrackerTypes_ResponseAdapter
import java.time.LocalDate

class TrackerAssignmentBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<TrackerAssignmentMap>(customScalarAdapters) {
  /**
   * Written through the tracker-type adapter rather than stored as the raw enum.
   */
  var type: TrackerTypes by BuilderProperty(TrackerTypes_ResponseAdapter)

  var title: String by __fields

  var titleCompleted: String? by __fields

  var multiDayAssignment: MultiDayAssignmentMap? by __fields

  var payload: TrackerAssignmentPayloadMap? by __fields

  /**
   * The adapter is wrapped with nullable(), so this field accepts null.
   */
  var enabledOn: LocalDate? by BuilderProperty(JavaLocalDateAdapter.nullable())

  init {
    // Setting the typename in init means every built map carries it.
    __typename = "TrackerAssignment"
  }

  override fun build(): TrackerAssignmentMap = TrackerAssignmentMap(__fields)

  }
