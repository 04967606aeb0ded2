/*
 * Event carrying a list of Shortcut values, compared by value as a data class.
 */
package com.solveren.home

internal data class ShortcutsLoaded(val shortcuts: List<Shortcut>) : Event
