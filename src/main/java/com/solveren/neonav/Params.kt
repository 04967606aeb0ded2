/*
 * Carries the deep-link target the navigation host starts with, if there is one.
 */
package com.solveren.neonav

import com.solveren.neonav.nav.NeoNavDeepLinkConfig

data class Params(val deepLinkConfig: NeoNavDeepLinkConfig?)
