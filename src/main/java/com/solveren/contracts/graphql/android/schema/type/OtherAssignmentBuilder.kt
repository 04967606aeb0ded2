/*
 * Builds an OtherAssignmentMap with no typed setters of its own; build() only wraps the field map
 * held by the base ObjectBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherAssignmentBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OtherAssignmentMap>(customScalarAdapters) {
  override public fun build(): OtherAssignmentMap = OtherAssignmentMap(__fields)
}
