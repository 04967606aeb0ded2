/*
 * Sealed root with no members; subclasses such as ErrorUi must be in this package and module.
 */
package com.solveren.ui.upsell

sealed class State
