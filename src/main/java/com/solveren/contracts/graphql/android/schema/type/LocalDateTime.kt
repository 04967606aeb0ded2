/*
 * Declares the GraphQL custom scalar LocalDateTime, mapped by name to java.time.LocalDateTime.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarType

class LocalDateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("LocalDateTime", "java.time.LocalDateTime")
  }
}
