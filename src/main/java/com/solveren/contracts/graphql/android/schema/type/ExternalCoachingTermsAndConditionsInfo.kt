/*
 * Declares the schema object type "ExternalCoachingTermsAndConditionsInfo", whose companion acts
 * as the builder factory, creating an ExternalCoachingTermsAndConditionsInfoBuilder bound to the
 * scalar adapters passed in.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ExternalCoachingTermsAndConditionsInfo {
  companion object : BuilderFactory<ExternalCoachingTermsAndConditionsInfoBuilder> {
    val type: ObjectType = ObjectType.Builder("ExternalCoachingTermsAndConditionsInfo").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ExternalCoachingTermsAndConditionsInfoBuilder =
        ExternalCoachingTermsAndConditionsInfoBuilder(customScalarAdapters)
  }
}
