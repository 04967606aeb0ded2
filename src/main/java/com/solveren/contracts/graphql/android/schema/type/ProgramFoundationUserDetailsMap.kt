/*
 * Exposes a field map through Map's read operations by delegating every member call to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class ProgramFoundationUserDetailsMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
