/*
 * Input object with two required fields; accessCode defaults to Optional.Absent, so the field is
 * left out of a request unless a caller sets it.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional
import java.time.LocalDate

public data class MarkStandaloneContentConsumedInput(
  public val accessCode: Optional<String?> = Optional.Absent,
  public val contentLocalDate: LocalDate,
  public val contentConsumedPayload: String,
)
