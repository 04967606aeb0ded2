/*
 * Sealed marker with no members; implementers must share this module and package.
 */
package com.solveren.wlc.ui.debug

sealed interface NavigationIntent
