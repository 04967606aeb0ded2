package com.solveren.commitments.data

/**
 * Implementations supply only a name string; no other member is declared.
 */
interface CommitmentText {
  val name: String
}
