/*
 * Enumerates the three macros: protein, carbs and fat.
 */
package com.solveren.macros.ui.settings

enum class MacroType() {
    PROTEIN,
    CARBS,
    FAT,
}
