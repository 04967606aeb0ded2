/*
 * A read-only map that passes every call to the schema field map it wraps.
 */
package com.solveren.contracts.graphql.android.schema.type

class __SchemaMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
