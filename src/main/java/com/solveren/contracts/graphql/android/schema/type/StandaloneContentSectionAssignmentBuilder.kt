/*
 * Builds a StandaloneContentSectionAssignment map whose one declared field is an already built
 * section map. The typename is fixed in init, and build wraps the accumulated fields.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class StandaloneContentSectionAssignmentBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<StandaloneContentSectionAssignmentMap>(customScalarAdapters) {
  init {
    __typename = "StandaloneContentSectionAssignment"
  }

  var section: StandaloneContentSectionMap by __fields

  override fun build(): StandaloneContentSectionAssignmentMap =
      StandaloneContentSectionAssignmentMap(__fields)
}
