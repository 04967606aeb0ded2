/*
 * Collects a MultiDayAssignment's fields through adapter-backed properties and wraps the builder's
 * field map in a MultiDayAssignmentMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.UuidAdapter
import java.time.LocalDate
import java.util.UUID

class MultiDayAssignmentBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<MultiDayAssignmentMap>(customScalarAdapters) {
  /**
   * The uuid is non-null and goes through the app's UuidAdapter, while both dates accept null
   * through the nullable local-date adapter.
   */
  var uuid: UUID by BuilderProperty(UuidAdapter)

  var startDate: LocalDate? by BuilderProperty(JavaLocalDateAdapter.nullable())

  var endDate: LocalDate? by BuilderProperty(JavaLocalDateAdapter.nullable())

  init {
    // Set once at construction, before any caller block runs.
    __typename = "MultiDayAssignment"
  }

  override fun build(): MultiDayAssignmentMap = MultiDayAssignmentMap(__fields)
}
