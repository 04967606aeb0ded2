/*
 * Names the two experiment variants, Baseline and UserPickedRewards.
 */
package com.solveren.noomcoin

enum class NoomcoinExperiment {
  Baseline,

  UserPickedRewards
}
