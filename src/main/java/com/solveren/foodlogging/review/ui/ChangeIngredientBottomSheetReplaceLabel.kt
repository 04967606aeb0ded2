/*
 * Shows the localized replace-ingredient label as plain Text. The body never uses the RowScope
 * receiver, but the receiver limits callers to a Row's content.
 */
package com.solveren.foodlogging.review.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.foodlogging.R

@Composable
internal fun RowScope.ChangeIngredientBottomSheetReplaceLabel() {
    Text(text = stringResource(id = R.string.voice_change_ingredient_replace_ingredient_label))
}
