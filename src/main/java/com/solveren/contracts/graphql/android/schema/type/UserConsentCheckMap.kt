/*
 * Read-only view of the consent check fields that forwards every Map call to the supplied map.
 */
package com.solveren.contracts.graphql.android.schema.type

class UserConsentCheckMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
