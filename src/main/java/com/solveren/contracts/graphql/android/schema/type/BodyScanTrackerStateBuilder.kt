/*
 * Collects BodyScanTrackerState fields into a string-keyed map and wraps that map in a
 * BodyScanTrackerStateMap on build. The GraphQL type name is preset in init.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class BodyScanTrackerStateBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<BodyScanTrackerStateMap>(customScalarAdapters) {
  init {
    __typename = "BodyScanTrackerState"
  }

  /**
   * Stored directly under the property name; reading an unset non-null property throws.
   */
  var bodyScanInfo: BodyScanInfoMap? by __fields

  var bodyScanCount: Int by __fields

  var isValidAssignment: Boolean by __fields

  override fun build(): BodyScanTrackerStateMap = BodyScanTrackerStateMap(__fields)
}
