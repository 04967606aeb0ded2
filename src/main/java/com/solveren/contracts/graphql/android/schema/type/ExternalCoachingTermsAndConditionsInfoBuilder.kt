/*
 * Builds an ExternalCoachingTermsAndConditionsInfo map: init presets the typename, the documents
 * list is stored in the field map under its property name, and build wraps that field map as the
 * result.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ExternalCoachingTermsAndConditionsInfoBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<ExternalCoachingTermsAndConditionsInfoMap>(customScalarAdapters) {
  var documents: List<DocumentMap> by __fields

  init {
    __typename = "ExternalCoachingTermsAndConditionsInfo"
  }

  override fun build(): ExternalCoachingTermsAndConditionsInfoMap =
      ExternalCoachingTermsAndConditionsInfoMap(__fields)
}
