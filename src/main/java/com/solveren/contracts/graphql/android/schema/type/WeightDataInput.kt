/*
 * Input value for weight data; loggedInSignupFlow defaults to Optional.Absent, which differs from
 * an explicit null.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional
import java.time.LocalDate

public data class WeightDataInput(
  public val measurementCivilDate: LocalDate,
  public val weightInKg: Double,
  public val loggedInSignupFlow: Optional<Boolean?> = Optional.Absent,
)
