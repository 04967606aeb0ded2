/*
 * Yields the nav bar item only when its feature flag is on and the configured URL parses.
 */
package com.solveren.repository.menuitem

import com.solveren.parameters.Parameters
import com.solveren.program.navbar.NavBarItem

import java.net.URI

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NoomVibeNavBarItemRepo @Inject constructor(private val parameters: Parameters) {
  fun getItem(): NavBarItem.NoomVibe? {
    val isEnabled = parameters.noomVibeSideNavItemEnabled
    if (!isEnabled) return null
    // runCatching turns a missing config (the !! throws) or a malformed URI into null.
    return runCatching { URI.create(parameters[NOOM_VIBE_CTA_URL]!!.ctaUrl) }
        .getOrNull()
        ?.let { NavBarItem.NoomVibe(it) }
  }
}
