/*
 * Lists the features that can be soft-blocked, and the dialog gives each one a label.
 */
package com.solveren.featureblocking

enum class FeatureToBlock {
  Welcome,
  Noomcoin,
  LogWater,
  LogWeight,
  LogMeals,
  Recipes,
}
