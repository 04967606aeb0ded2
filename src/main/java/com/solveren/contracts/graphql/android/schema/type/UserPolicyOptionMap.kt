/*
 * Wraps a field map, delegating all read-only Map calls to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class UserPolicyOptionMap(
  __fields: Map<String, @kotlin.jvm.JvmWildcard Any?>,
) : Map<String, Any?> by __fields {
}
