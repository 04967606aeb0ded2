/*
 * Singleton NavigationIntent; as an object, all references share one instance.
 */
package com.solveren.wlc.ui.debug

object OverrideParameters : NavigationIntent
