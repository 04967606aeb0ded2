/*
 * Shows the localized update label as plain Text, and can be called only inside a Row because it
 * extends RowScope.
 */
package com.solveren.foodlogging.review.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.foodlogging.R

@Composable
internal fun RowScope.ChangeIngredientBottomSheetUpdateLabel() {
    Text(text = stringResource(id = R.string.voice_change_ingredient_update_label))
}
