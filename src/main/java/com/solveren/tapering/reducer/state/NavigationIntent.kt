/*
 * Sealed root for navigation intents; implementers must share this module and package.
 */
package com.solveren.tapering.reducer.state

sealed interface NavigationIntent
