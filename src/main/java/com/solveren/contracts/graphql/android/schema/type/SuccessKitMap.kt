/*
 * Untyped map view of built SuccessKit fields, with no named getters.
 */
package com.solveren.contracts.graphql.android.schema.type

class SuccessKitMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
