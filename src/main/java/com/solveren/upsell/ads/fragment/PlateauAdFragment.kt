/*
 * Holds a plateau ad read from a GraphQL response, where every field may be null and each button
 * wrapper pairs a __typename with its PlateauButton.
 */
package com.solveren.upsell.ads.fragment

import com.apollographql.apollo.api.Executable
import java.time.LocalDate

data class PlateauAdFragment(
  val heading: String?,
  val title: String?,
  val text: String?,
  val imageUrl: String?,
  val medWeightInKg: Double?,
  val medWeightDate: LocalDate?,
  val buttonLeft: ButtonLeft?,
  val buttonRight: ButtonRight?
) : Executable.Data {
  data class ButtonLeft(
    val __typename: String,
    val plateauButton: PlateauButton
  )

  data class ButtonRight(
    val __typename: String,
    val plateauButton: PlateauButton
  )
}
