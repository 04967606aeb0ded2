/*
 * Declares a file-private highlight radius constant of 0.8.
 */
package com.solveren.neonav.interstitial

private const val HIGHLIGHT_RADIUS = 0.8f
