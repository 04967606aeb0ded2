package com.solveren.userTools.traits

/**
 * A trait attached to a user tool. A tool is expected to hold at most one trait of each type.
 */
sealed interface ToolTrait
