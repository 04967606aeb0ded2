/*
 * Builds user-details fields held in the inherited __fields map. The typename is set on creation,
 * and build wraps the map as a ProgramFoundationUserDetailsMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ProgramFoundationUserDetailsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ProgramFoundationUserDetailsMap>(customScalarAdapters = customScalarAdapters) {
  var firstName: String by __fields

  var lastName: String? by __fields

  init {
    __typename = "ProgramFoundationUserDetails"
  }

  override fun build(): ProgramFoundationUserDetailsMap = ProgramFoundationUserDetailsMap(__fields)
}
