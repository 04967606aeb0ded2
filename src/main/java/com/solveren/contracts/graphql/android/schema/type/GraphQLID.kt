/*
 * Maps the GraphQL ID scalar to Kotlin's String, just like String.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("ID", "kotlin.String")
  }
}
