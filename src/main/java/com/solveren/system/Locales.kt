package com.solveren.system

import java.util.Locale

/**
 * Language-only locales for matching with isSpeakerOfAny, which ignores region.
 */
object Locales {

    /**
     * Spanish (`es` as the language), with no region.
     */
    val SPANISH: Locale = Locale("es")
}
