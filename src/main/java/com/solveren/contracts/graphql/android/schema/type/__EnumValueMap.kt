/*
 * Wraps a field map as a read-only Map through delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

class __EnumValueMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
