/*
 * Looks up a macro's localized name; the exhaustive when forces a mapping for each Macro constant,
 * and stringResource needs a composable caller.
 */
package com.solveren.macros.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.macros.R
import com.solveren.macros.model.Macro

@Composable
fun Macro.title(): String {
    val resId = when (this) {
        Macro.Protein -> R.string.macro_protein
        Macro.Carbohydrate -> R.string.macro_carbs
        Macro.Fat -> R.string.macro_fats
    }

    return stringResource(resId)
}
