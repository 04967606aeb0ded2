/*
 * Read-only map view over the field values of an interstitial state.
 */
package com.solveren.contracts.graphql.android.schema.type

class InterstitialStateMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
