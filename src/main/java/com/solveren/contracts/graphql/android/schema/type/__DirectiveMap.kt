/*
 * A read-only map view that forwards every call to the field map it wraps.
 */
package com.solveren.contracts.graphql.android.schema.type

class __DirectiveMap(
   __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
