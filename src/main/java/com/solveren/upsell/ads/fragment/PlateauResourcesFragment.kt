/*
 * Holds fragment data: optional title and subtitle, and a required list of resources, each with a
 * required button wrapping PlateauButton data.
 */
package com.solveren.upsell.ads.fragment

import com.apollographql.apollo.api.Executable

data class PlateauResourcesFragment(
  val title: String?,
  val subtitle: String?,
  val resources: List<Resource>
) : Executable.Data {
  data class Resource(
    val title: String?,
    val imageUrl: String?,
    val button: Button
  )

  data class Button(
    val __typename: String,
    val plateauButton: PlateauButton
  )
}
