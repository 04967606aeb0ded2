/*
 * Pinning modes for a tool list; every mode except None is pinnable.
 */
package com.solveren.userTools.traits

enum class PinningAbility {
  None,
  Pinning,
  NoomcoinPinning,
  ;

  val isPinnable: Boolean
    get() = this != None
}
