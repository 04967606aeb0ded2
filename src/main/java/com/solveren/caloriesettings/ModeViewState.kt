/*
 * Exactly two modes; DataUpdated.selectedMode carries one of them, or null when absent.
 */
package com.solveren.caloriesettings

enum class ModeViewState {
    Maintenance,
    WeightLoss,
}
