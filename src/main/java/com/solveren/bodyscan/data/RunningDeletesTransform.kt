package com.solveren.bodyscan.data

import java.util.UUID

internal class RunningDeletesTransform {
  // Keeps only the 10 most recent deleted ids
  suspend operator fun invoke(
    seed: List<UUID>,
    value: UUID,
  ): List<UUID> {
    // Oldest go first: a seed of 10 plus one drops seed[0]; duplicates stay.
    return seed.plus(value).takeLast(10)
  }
}
