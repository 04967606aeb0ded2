/*
 * Fills Apollo's `__fields` map with the ingress-check flags through Kotlin map delegation, where
 * each property is stored under its own name as the key, and then wraps that map in a
 * BodyScanIngressChecksMap when built.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class BodyScanIngressChecksBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<BodyScanIngressChecksMap>(customScalarAdapters) {
  init {
    // Set in the init block so that every built map carries this type name.
    __typename = "BodyScanIngressChecks"
  }

  /**
   * Reading a delegated property that was never set throws NoSuchElementException, and this holds
   * even for the nullable accuracyReviewRequired.
   */
  var isNewBodyScanUser: Boolean by __fields

  var termsAcceptanceRequired: Boolean by __fields

  var currentWeightRequired: Boolean by __fields

  var goalWeightRequired: Boolean by __fields

  var birthDateRequired: Boolean by __fields

  var assignedSexRequired: Boolean by __fields

  var bodyScanModeRequired: Boolean by __fields

  var accuracyReviewRequired: Boolean? by __fields

  override fun build(): BodyScanIngressChecksMap {
    return BodyScanIngressChecksMap(__fields)
  }
}
