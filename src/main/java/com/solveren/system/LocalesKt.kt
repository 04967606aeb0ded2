/*
 * Matches locales by language only, ignoring case; passing no locales gives false.
 */
@file:JvmName("LocalesKt")

package com.solveren.system

import java.util.Locale
import kotlin.text.equals

fun Locale.isSpeakerOfAny(vararg locale: Locale): Boolean {
    return locale.any { it.language.equals(this.language, true) }
}
