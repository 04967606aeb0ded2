/*
 * Holds a response as a list of screens plus a starting screen id, where each content's typename
 * decides which of its fragment fields are filled and which stay null.
 */
package com.solveren.upsell.ads.fragment

import com.apollographql.apollo.api.Executable

data class PlateauContentFragment(
  val screens: List<Screen>,
  val initialScreenId: String
) : Executable.Data {
  data class Screen(
    val screenId: String,
    val content: Content
  )
  data class Content(
    val __typename: String,
    val plateauBottomFragment: PlateauBottomFragment?,
    val plateauAdFragment: PlateauAdFragment?,
    val plateauResourcesFragment: PlateauResourcesFragment?
  )
}
