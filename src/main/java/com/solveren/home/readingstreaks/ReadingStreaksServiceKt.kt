/*
 * Narrows the streak flow to one subtype and maps the other subtype to null.
 */
package com.solveren.home.readingstreaks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Upstream nulls, from no range or no events, pass through unchanged.
 */
internal fun ReadingStreaksService.ongoingStreak(): Flow<ReadingStreak.Ongoing?> =
  readingStreak().map { it as? ReadingStreak.Ongoing }

internal fun ReadingStreaksService.brokenStreak(): Flow<ReadingStreak.Broken?> =
  readingStreak().map { it as? ReadingStreak.Broken }
