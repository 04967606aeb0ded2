/*
 * Exposes built fields as a read-only map by delegating every lookup to them.
 */
package com.solveren.contracts.graphql.android.schema.type

class LocalDateTimeRangeMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
