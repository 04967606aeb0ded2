/*
 * Collects interstitial fields into __fields, presets __typename at construction, and wraps the
 * fields in an InterstitialsMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class InterstitialsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InterstitialsMap>(customScalarAdapters) {
  /**
   * Each property is delegated to the __fields map under its own name, so reading one that was
   * never set throws NoSuchElementException.
   */
  public var successKitIntro: InterstitialStateMap by __fields

  public var communityHint: InterstitialStateMap by __fields

  public var communityIntroAnnouncement: InterstitialStateMap by __fields

  override fun build(): InterstitialsMap = InterstitialsMap(__fields = __fields)

  init {
    __typename = "Interstitials"
  }
}
