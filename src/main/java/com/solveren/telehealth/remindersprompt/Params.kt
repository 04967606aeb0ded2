/*
 * Holds the one flag the view model factory needs when it builds the view model.
 */
package com.solveren.telehealth.remindersprompt

data class Params(
  val eligibleForSnapshot: Boolean
)
