package com.solveren.maintenancemode.setnewgoalweight

/**
 * Healthy BMI bounds.
 *
 * For now hard code these and then use calculateWeightInKgFromBMI to get the corresponding
 * weights in Kg for a given user height from these.
 */
internal object WeightLossDomainConstants {
  /**
   * load() turns both into kilogram bounds for the user's height.
   */
  const val minimumHealthyBmi = 18.5
  const val maximumHealthyBmi = 24.9
}
