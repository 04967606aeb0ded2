/*
 * Event carrying a single Boolean, enabled, with equality based on that value.
 */
package com.solveren.home

internal data class ShowReadAndListenButtons(val enabled: Boolean) : Event
