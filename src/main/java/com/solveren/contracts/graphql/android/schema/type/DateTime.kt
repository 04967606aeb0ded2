/*
 * Declares the DateTime custom scalar type, whose Kotlin representation is plain kotlin.Any.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * A datetime scalar.
 */
class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
