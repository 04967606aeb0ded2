/*
 * Defines the preference keys for the favorites store: the favorite tools kept as one string, and
 * a toolbelt-seen flag.
 */
package com.solveren.toolbelt

import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.stringKey

@Suppress("PropertyName")
object ToolbeltFavoritesKeys {

    val favoriteTools = stringKey("favoriteTools")
    val toolbeltSeen = booleanKey("toolbeltSeen")
}
