/*
 * Holds one shared constant: a coin size of 25 in GP.
 */
package com.solveren.noomcoin

object NoomcoinConstants {
  const val COIN_SIZE_IN_GP = 25
}
