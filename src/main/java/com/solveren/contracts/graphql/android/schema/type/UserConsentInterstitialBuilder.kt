/*
 * Collects title, body and positiveButtonText into the inherited __fields map, then wraps that map
 * as a UserConsentInterstitialMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class UserConsentInterstitialBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<UserConsentInterstitialMap>(customScalarAdapters) {
  /**
   * Each delegate is __fields itself, so each property is stored under its own name, and reading
   * one that was never set throws.
   */
  private val titleDelegate: MutableMap<String, Any?> = __fields

  private val bodyDelegate: MutableMap<String, Any?> = __fields

  private val positiveButtonTextDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "UserConsentInterstitial"
  }

  override fun build(): UserConsentInterstitialMap = UserConsentInterstitialMap(__fields)

  var title: String by titleDelegate

  var body: String by bodyDelegate

  var positiveButtonText: String by positiveButtonTextDelegate
}
