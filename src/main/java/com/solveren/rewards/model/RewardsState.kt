/*
 * Enrollment state; only the enrolled variant carries a balance, held as a Double.
 */
package com.solveren.rewards.model

sealed interface RewardsState {
  data object Unenrolled : RewardsState { override fun toString(): String { return "Unenrolled" } }
  data class Enrolled(val balance: Double) : RewardsState
}
