package com.solveren.activities.domain.start

/**
 * Sealed parent for meditation choices; MusicOption is one of its subtypes.
 */
sealed interface MeditationOption
