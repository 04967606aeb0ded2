package com.solveren.foodlogging.refactor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Created once with the object, so every caller shares this same lambda instance.
 */
internal object ComposableSingletonsSavedMealsTab {
  val `lambda-824684890`: @Composable RowScope.() -> Unit = {
    SavedMealsTabLambda824684890()
  }
}
