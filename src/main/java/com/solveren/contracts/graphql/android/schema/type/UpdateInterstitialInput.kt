/*
 * Mutation input of three optional dates; each defaults to Absent and is left out, while
 * Present(null) sends an explicit null.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional
import java.time.LocalDate

data class UpdateInterstitialInput(
  val successKitIntro: Optional<LocalDate?> = Optional.Absent,
  val communityHint: Optional<LocalDate?> = Optional.Absent,
  val communityIntroAnnouncement: Optional<LocalDate?> = Optional.Absent
)
