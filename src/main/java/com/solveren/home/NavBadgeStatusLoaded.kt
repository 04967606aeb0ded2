/*
 * Event carrying the loaded flag for whether the nav badge should show.
 */
package com.solveren.home

data class NavBadgeStatusLoaded(val shouldShow: Boolean) : Event
