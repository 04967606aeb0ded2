/*
 * Sets how many days before today the interaction window starts.
 */
package com.solveren.service.program

internal const val INTERACTION_THRESHOLD_DAYS = 2L
