/*
 * Holds a built SideEffect's fields, passing every Map call to __fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class SideEffectMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
