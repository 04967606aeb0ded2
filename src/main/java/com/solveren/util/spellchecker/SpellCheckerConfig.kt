package com.solveren.util.spellchecker

import java.util.Locale

/**
 * The timeout starts at subscription and includes the wait for the main thread.
 */
data class SpellCheckerConfig(
    /** Words to ignore. Case-insensitive. */
    val ignoredWords: Set<String>,
    /** Locale used to look up spell checkers. */
    val locale: Locale,
    /** How long to wait for the system spell checker before giving up. */
    val timeoutMillis: Long,
)
