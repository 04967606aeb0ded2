package com.solveren.buyflow

/**
 * Reordering entries changes their ordinals, and renaming changes name-based lookups.
 */
enum class Gender {
    MALE,
    FEMALE,
    SELF_ID,
    UNKNOWN
}
