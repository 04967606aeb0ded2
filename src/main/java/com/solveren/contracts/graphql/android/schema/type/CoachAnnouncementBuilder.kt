/*
 * Collects CoachAnnouncement field values and wraps them in a CoachAnnouncementMap. Plain
 * properties are stored in __fields under their own property names. The start timestamp and the
 * UfcType list go through BuilderProperty with adapters. The init block sets __typename before any
 * caller assigns fields.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.UfcType_ResponseAdapter

class CoachAnnouncementBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CoachAnnouncementMap>(customScalarAdapters) {
  init {
    __typename = "CoachAnnouncement"
  }

  var announcementId: String? by __fields

  var message: String? by __fields

  var requiresAcknowledgement: Boolean? by __fields

  var activeStartTime: java.time.OffsetDateTime? by
      BuilderProperty(JavaOffsetDateTimeAdapter.nullable())

  var activeDurationDays: Int? by __fields

  var lastUpdatedByCduAccessCode: String? by __fields

  var isEphemeral: Boolean? by __fields

  /**
   * The nullable, list, nullable adapter chain matches List<UfcType?>?, so both the list and each
   * element may be null.
   */
  var ufcTypeConstraints: List<UfcType?>? by
      BuilderProperty(UfcType_ResponseAdapter.nullable().list().nullable())

  override fun build(): CoachAnnouncementMap = CoachAnnouncementMap(__fields)
}
