/*
 * A read-only view of a token's fields that passes every Map call to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

class DecagonSignatureTokenMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
