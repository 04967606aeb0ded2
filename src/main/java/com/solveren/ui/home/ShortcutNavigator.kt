/*
 * Passes each shortcut it receives to the home fragment's shortcut navigation.
 */
package com.solveren.ui.home

import com.solveren.home.Shortcut

private class ShortcutNavigator(
    private val fragment: HomeFragment
) : (Shortcut) -> Unit {
    override fun invoke(shortcut: Shortcut) {
        fragment.navigateToShortcut(shortcut)
    }
}
