/*
 * Collects UserModelSegment fields into the inherited __fields map through property delegation and
 * then wraps that map in a UserModelSegmentMap. Plain properties are stored under their own names,
 * while the two timestamps pass through a nullable LocalDateTime adapter. Set values before
 * calling build(), because build() wraps the map as it stands.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import java.time.LocalDateTime

class UserModelSegmentBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UserModelSegmentMap>(customScalarAdapters) {
  init {
    // Setting this at construction means every built map carries the GraphQL type name.
    __typename = "UserModelSegment"
  }

  var id: String by __fields

  var name: String by __fields

  var creator: String by __fields

  var description: String? by __fields

  var isLocked: Boolean? by __fields

  var serverTimeCreated: LocalDateTime? by BuilderProperty(JavaLocalDateTimeAdapter.nullable())

  var serverTimeUpdated: LocalDateTime? by BuilderProperty(JavaLocalDateTimeAdapter.nullable())

  var isArchived: Boolean? by __fields

  override fun build(): UserModelSegmentMap = UserModelSegmentMap(__fields)
}
