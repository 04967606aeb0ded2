/*
 * Describes the UserConsentInterstitial object type and lets callers holding CustomScalarAdapters
 * obtain a builder for it through the companion, which serves as the type's BuilderFactory.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UserConsentInterstitial {

  companion object : BuilderFactory<UserConsentInterstitialBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UserConsentInterstitialBuilder = UserConsentInterstitialBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("UserConsentInterstitial")
        .build()
  }
}
