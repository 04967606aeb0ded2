/*
 * Maximum character counts for the height field, by unit system.
 */
package com.solveren.ui.profile

internal const val HEIGHT_MAX_LENGTH_IMPERIAL = 6
internal const val HEIGHT_MAX_LENGTH_METRIC = 3
