/*
 * Read-only Map view of a built ChatChannel's fields that delegates each lookup.
 */
package com.solveren.contracts.graphql.android.schema.type

public class ChatChannelMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
