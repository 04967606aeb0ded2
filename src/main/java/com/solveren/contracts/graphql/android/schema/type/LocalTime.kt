/*
 * Declares the GraphQL custom scalar LocalTime, mapped by name to java.time.LocalTime.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarType

class LocalTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("LocalTime", "java.time.LocalTime")
  }
}
