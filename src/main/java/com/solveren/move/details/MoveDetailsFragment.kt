package com.solveren.move.details

/**
 * Code that writes and reads this extra must use this exact key.
 */
private const val MOVE_DATE_EXTRA = "MOVE_DATE_EXTRA"
