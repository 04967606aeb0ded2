/*
 * Input that carries the client's date and time together with its offset.
 */
package com.solveren.contracts.graphql.android.schema.type

import java.time.OffsetDateTime

public data class GamificationActionStepBankingDataInput(
  val clientDateTime: OffsetDateTime,
)
