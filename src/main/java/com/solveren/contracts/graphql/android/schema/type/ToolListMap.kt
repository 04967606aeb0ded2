/*
 * Read-only map of built ToolList fields, forwarding every Map member to them.
 */
package com.solveren.contracts.graphql.android.schema.type

class ToolListMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
