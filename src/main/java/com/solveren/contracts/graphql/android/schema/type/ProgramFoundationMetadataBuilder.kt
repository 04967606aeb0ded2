/*
 * Collects ProgramFoundationMetadata fields into the inherited __fields map through property
 * delegation, with the typename set at creation. build then wraps that map as a
 * ProgramFoundationMetadataMap. The nested user details are stored as already-built maps.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import java.time.LocalDateTime

class ProgramFoundationMetadataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ProgramFoundationMetadataMap>(customScalarAdapters = customScalarAdapters) {
  var createdBy: ProgramFoundationUserDetailsMap by __fields

  var updatedBy: ProgramFoundationUserDetailsMap by __fields

  /**
   * The date fields go through the LocalDateTime adapter instead of plain map delegation, so that
   * adapter converts the custom scalar on write and read.
   */
  var createdOn: LocalDateTime by BuilderProperty(JavaLocalDateTimeAdapter)

  var updatedOn: LocalDateTime by BuilderProperty(JavaLocalDateTimeAdapter)

  var isLive: Boolean by __fields

  var hasUnpublishedChanges: Boolean by __fields

  init {
    __typename = "ProgramFoundationMetadata"
  }

  override fun build(): ProgramFoundationMetadataMap = ProgramFoundationMetadataMap(__fields)
}
