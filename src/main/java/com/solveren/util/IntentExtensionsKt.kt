/*
 * Reads int or long Intent extras, giving null when the extras or the key are missing.
 */
package com.solveren.util

import android.content.Intent

fun Intent.getIntExtraOrNull(name: String): Int? {
    return when {
        // A key that is present but holds another type yields the -1 fallback.
        extras?.containsKey(name) == true -> getIntExtra(name, -1)
        else -> null
    }
}

fun Intent.getLongExtraOrNull(name: String): Long? {
    return when {
        extras?.containsKey(name) == true -> getLongExtra(name, -1)
        else -> null
    }
}
