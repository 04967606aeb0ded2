/*
 * Holds one composable lambda that renders the localized delete-meal string as a Text in a row
 * scope.
 */
package com.solveren.foodlogging.refactor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.foodlogging.R

internal object ComposableSingletonsSavedMealsTab {
  /**
   * As an object field it is built once, so every use shares this lambda.
   */
  val `lambda-824684890`: @Composable RowScope.() -> Unit = {
    // The delete button's label in DeleteMealRow.
    Text(stringResource(R.string.saved_meals_delete_meal))
  }
}
