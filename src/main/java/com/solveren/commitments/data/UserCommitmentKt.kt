/*
 * Converts a commitment into a CommitmentAction stamped with the current time.
 */
package com.solveren.commitments.data

import com.solveren.shared.datastore.actions.CommitmentAction
import java.time.ZonedDateTime

fun UserCommitment.toAction(): CommitmentAction = CommitmentAction(
  dateStarted,
  ZonedDateTime.now(),
  text,
  backgroundImageName,
  commitmentPeriodDays
)
