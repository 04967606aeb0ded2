package com.solveren.util.spellchecker

/**
 * check also yields Undecided on timeout or error, so it does not mean the text is correct.
 */
sealed class SpellCheckedText {
    abstract val original: String

    /** Spell checker wasn't able to make a decision. */
    data class Undecided(override val original: String) : SpellCheckedText()

    /** Spell checker made a decision and suggests no corrections. */
    data class Correct(override val original: String) : SpellCheckedText()

    /** Spell checker made a decision and suggests corrections. */
    data class Correction(override val original: String, val corrected: String) : SpellCheckedText()
}
