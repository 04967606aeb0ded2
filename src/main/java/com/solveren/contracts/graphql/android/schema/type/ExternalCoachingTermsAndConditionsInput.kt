/*
 * Carries a list of document types as a single input value.
 */
package com.solveren.contracts.graphql.android.schema.type

data class ExternalCoachingTermsAndConditionsInput(
  val documents: List<DocumentType>
)
