package com.solveren.commitments.data

/**
 * Raw or resource text; both kinds supply a name string.
 */
sealed interface CommitmentText {
  val name: String
}
