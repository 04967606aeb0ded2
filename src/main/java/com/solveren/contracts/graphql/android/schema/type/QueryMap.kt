/*
 * Read-only Map view over a built Query's fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class QueryMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
