package com.solveren.tea.effects

/**
 * An effect that doesn't do anything.
 */
object NoEffect : Effect<Nothing>
