/*
 * Map of built ShareableMedia fields; every Map call delegates to __fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class ShareableMediaMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
