package com.solveren.ui.preferences.devices

/**
 * Sealed, so State cannot be subclassed outside this module.
 */
sealed class State
