/*
 * Commitment text given by an Android string resource id, with its name.
 */
package com.solveren.commitments.data

import androidx.annotation.StringRes

data class ResCommitmentText(
  @StringRes val resId: Int,
  override val name: String,
) : CommitmentText
