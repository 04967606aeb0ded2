package com.solveren.activities.domain

/**
 * Represents the different available voices for meditation/audio activity content.
 */
enum class MeditationVoice {
    /**
     * Renaming a constant changes the string returned by name() and accepted by valueOf().
     */
    Heather,
    Andrew
}
