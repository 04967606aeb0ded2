/*
 * Read-only map view over the fields collected by InterstitialsBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

class InterstitialsMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
