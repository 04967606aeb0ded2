/*
 * Declares the GraphQL custom scalar LocalDate, mapped by name to java.time.LocalDate.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarType

class LocalDate {
  companion object {
    val type: CustomScalarType = CustomScalarType("LocalDate", "java.time.LocalDate")
  }
}
