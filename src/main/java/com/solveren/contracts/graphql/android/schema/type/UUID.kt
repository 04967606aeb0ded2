/*
 * Declares the GraphQL UUID custom scalar, mapped to java.util.UUID.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarType

class UUID {
  companion object {
    val type: CustomScalarType = CustomScalarType("UUID", "java.util.UUID")
  }
}
