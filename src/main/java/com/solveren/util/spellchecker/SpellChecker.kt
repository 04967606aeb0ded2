package com.solveren.util.spellchecker

import io.reactivex.Single

interface SpellChecker {
    /**
     * Ignored words and locale are specified in [SpellCheckerConfig] upon creation.
     */
    fun check(text: String): Single<SpellCheckedText>
}
