/*
 * Maps the GraphQL Int scalar to Kotlin's Int for generated code.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("Int", "kotlin.Int")
  }
}
