/*
 * Builds a UserConsentCheck map from a list of Policy objects and an optional prompt.
 * requiredConsents goes through BuilderProperty with the Policy list adapter, while prompt is
 * stored directly in __fields. build() then wraps __fields in a UserConsentCheckMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.list
import com.solveren.contracts.graphql.android.schema.type.adapter.Policy_ResponseAdapter

class UserConsentCheckBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UserConsentCheckMap>(
  customScalarAdapters = customScalarAdapters,
) {
  /**
   * RequiredConsents as a list of `Policy` objects
   *
   * returns [com.solveren.contracts.graphql.android.schema.type.Policy]
   */
  public var requiredConsents: List<Policy> by BuilderProperty(
      adapter = Policy_ResponseAdapter.list()
  )

  /**
   * Prompt object for the consent interstitial
   */
  public var prompt: UserConsentInterstitialMap? by __fields

  init {
    // Set in init, so the typename is in place before the caller's block runs in
    // buildUserConsentCheck.
    __typename = "UserConsentCheck"
  }

  override fun build(): UserConsentCheckMap = UserConsentCheckMap(__fields)
}
