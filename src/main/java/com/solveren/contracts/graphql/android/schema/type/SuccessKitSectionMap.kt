/*
 * Read-only field map for a built SuccessKitSection that forwards every call to __fields.
 */
package com.solveren.contracts.graphql.android.schema.type

public class SuccessKitSectionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
