/*
 * Declares a boolean parameter key that switches the Foodie game item on; it is off by default.
 */
package com.solveren.domore

import com.solveren.parameters.BooleanParameterKey

object DoMoreParameters {
  val isFoodieGameItemEnabled =
    BooleanParameterKey(
      name = "foodieGameDoMore",
      defaultValue = false
    )
}
