/*
 * A data-free action for a failed save, shared as a single instance.
 */
package com.solveren.userTools.allTools

internal object ErrorWhileSaving : AllUserToolsAction
