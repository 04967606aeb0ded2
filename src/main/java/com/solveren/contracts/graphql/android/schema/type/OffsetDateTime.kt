/*
 * Registers a GraphQL custom scalar called OffsetDateTime, mapped to java.time.OffsetDateTime and
 * exposed through the companion's type.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarType

public class OffsetDateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "OffsetDateTime",
      className = "java.time.OffsetDateTime"
    )
  }
}
