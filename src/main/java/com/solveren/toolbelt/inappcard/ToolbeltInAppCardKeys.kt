/*
 * Defines the DataStore boolean keys that record whether each toolbelt intro card was seen.
 */
package com.solveren.toolbelt.inappcard

import androidx.datastore.preferences.core.booleanKey

object ToolbeltInAppCardKeys {
    val meditationsIntroCardSeen = booleanKey("meditationsIntroCardSeen")
    val audioInToolbeltIntroCardSeen = booleanKey("audioInToolbeltIntroCardSeen")
}
