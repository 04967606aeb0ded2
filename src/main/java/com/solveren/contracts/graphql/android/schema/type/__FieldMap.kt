/*
 * Read-only map view over the field values a __FieldBuilder collected.
 */
package com.solveren.contracts.graphql.android.schema.type

class __FieldMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
