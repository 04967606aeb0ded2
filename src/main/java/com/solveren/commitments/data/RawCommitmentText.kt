/*
 * Commitment text held as a literal string, with its name.
 */
package com.solveren.commitments.data

data class RawCommitmentText(
  val text: String,
  override val name: String,
) : CommitmentText
