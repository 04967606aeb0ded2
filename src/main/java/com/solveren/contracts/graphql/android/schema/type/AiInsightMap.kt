/*
 * Read-only map forwarding every call to the built field map.
 */
package com.solveren.contracts.graphql.android.schema.type

class AiInsightMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
