/*
 * Wraps a string-keyed field map so it reads as a plain read-only Map by delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

class ExternalCoachingTermsAndConditionsInfoMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
