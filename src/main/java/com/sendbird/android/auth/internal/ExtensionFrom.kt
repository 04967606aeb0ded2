/*
 * Maps a key to an extension source, falling back to None, and prefixes values with that source's
 * shortcut.
 */
package com.sendbird.android.auth.internal

internal enum class ExtensionFrom(private val key: String, private val shortCut: String) {
    None("none", ""),      // 0. DEFAULT - unknown
    Core("core", "c"),    // 1. SDK Core
    UIKit("sb_uikit", "u");  // 2. UIKit

    /**
     * Core.getValue("1.0") gives "c1.0"; None adds no prefix.
     */
    fun getValue(value: String) = "$shortCut$value"

    companion object {
        fun from(key: String): ExtensionFrom {
            for (s in ExtensionFrom.values()) {
                if (s.key.equals(key, ignoreCase = true)) return s
            }
            return None
        }
    }
}
