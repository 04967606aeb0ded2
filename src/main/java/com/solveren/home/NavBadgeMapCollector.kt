/*
 * Wraps a badge flag, true or false, in a loaded status.
 */
package com.solveren.home

internal fun navBadgeStatusOf(hasBadges: Boolean): NavBadgeStatusLoaded {
    return NavBadgeStatusLoaded(hasBadges)
}
