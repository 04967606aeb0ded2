/*
 * Maps the GraphQL Float scalar to Kotlin's Double, not Kotlin's Float.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("Float", "kotlin.Double")
  }
}
