/*
 * Read-only view of a built Portion's fields, delegating every Map call to them.
 */
package com.solveren.contracts.graphql.android.schema.type

class PortionMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
