/*
 * Maps the GraphQL Boolean scalar to Kotlin's Boolean for generated code.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
