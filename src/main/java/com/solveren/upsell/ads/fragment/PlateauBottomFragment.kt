/*
 * Holds a parsed plateau bottom section, where each optional button pairs its __typename with a
 * PlateauButton read from the same JSON object.
 */
package com.solveren.upsell.ads.fragment

import com.apollographql.apollo.api.Executable

data class PlateauBottomFragment(
  val title: String?,
  val text: String?,
  val buttonFirst: ButtonFirst?,
  val buttonSecond: ButtonSecond?
) : Executable.Data {
  data class ButtonFirst(
    val __typename: String,
    val plateauButton: PlateauButton
  )

  data class ButtonSecond(
    val __typename: String,
    val plateauButton: PlateauButton
  )
}
