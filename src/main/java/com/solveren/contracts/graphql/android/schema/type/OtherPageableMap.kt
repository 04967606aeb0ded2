/*
 * Presents built fields as a PageableMap, delegating every Map lookup to __fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class OtherPageableMap(__fields: Map<String, Any?>) : PageableMap, Map<String, Any?> by __fields
