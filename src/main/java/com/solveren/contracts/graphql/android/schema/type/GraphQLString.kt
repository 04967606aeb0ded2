/*
 * Maps the GraphQL String scalar to Kotlin's String for generated code.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("String", "kotlin.String")
  }
}
