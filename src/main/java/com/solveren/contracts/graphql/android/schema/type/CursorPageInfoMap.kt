/*
 * Read-only map of CursorPageInfo fields, delegating every Map call to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

class CursorPageInfoMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
