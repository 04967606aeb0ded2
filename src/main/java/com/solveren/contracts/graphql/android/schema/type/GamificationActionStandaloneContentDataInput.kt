/*
 * Input that carries the client's calendar date, with no time or offset.
 */
package com.solveren.contracts.graphql.android.schema.type

import java.time.LocalDate

public data class GamificationActionStandaloneContentDataInput(
  val clientDate: LocalDate,
)
