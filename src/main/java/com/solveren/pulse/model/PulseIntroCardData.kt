package com.solveren.pulse.model

import java.time.LocalDateTime

/**
 * @property shownTime When the card was shown first time or null if not shown yet
 * @property cardOpened True if user opened the card at least once
 */
data class PulseIntroCardData(
   val shownTime: LocalDateTime?,
   val cardOpened: Boolean,
)
