/*
 * Read-only map of a built UserConsentInterstitial; every lookup goes to the given fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class UserConsentInterstitialMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
