/*
 * Forwards every Map call to the supplied field map, giving a read-only view.
 */
package com.solveren.contracts.graphql.android.schema.type

class UpsellAdTestimonialMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
