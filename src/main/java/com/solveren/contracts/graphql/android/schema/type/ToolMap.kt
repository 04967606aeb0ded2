/*
 * Read-only map of Tool fields, forwarding every Map member to them.
 */
package com.solveren.contracts.graphql.android.schema.type

class ToolMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
