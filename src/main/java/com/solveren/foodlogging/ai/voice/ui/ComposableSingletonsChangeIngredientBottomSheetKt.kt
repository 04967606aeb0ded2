/*
 * Holds fixed composable lambdas for the change-ingredient bottom sheet. One renders the sheet
 * with five sample foods under the name "cherry tomatoes" and a no-op update callback. The other
 * is a row-scoped lambda showing the update label string. Because both are stored once as
 * properties of an object, callers reuse the same lambda instances instead of creating new ones.
 */
package com.solveren.foodlogging.ai.voice.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.food.FoodType
import com.solveren.food.RawFoodUnits
import com.solveren.foodlogging.R
import com.solveren.model.fooddatabase.Food
import org.json.JSONObject
import java.util.UUID

object `ComposableSingletonsChangeIngredientBottomSheetKt` {
  /**
   * Each invocation builds fresh Food values, so the entries get new random UUIDs every time. All
   * five share id 0, type Red, an empty second text, all-null units, an empty JSONObject and both
   * flags false, so they differ only in name.
   */
  internal val `lambda$-1203533434`: @Composable () -> Unit = {
    val food0 = Food(
      0L,
      UUID.randomUUID(),
      UUID.randomUUID(),
      FoodType.Red,
      "Grape tomatoes",
      "",
      RawFoodUnits(null, null, null, null, null, null),
      JSONObject(),
      false,
      false
    )
    val food1 = Food(
      0L,
      UUID.randomUUID(),
      UUID.randomUUID(),
      FoodType.Red,
      "Heirloom tomato",
      "",
      RawFoodUnits(null, null, null, null, null, null),
      JSONObject(),
      false,
      false
    )
    val food2 = Food(
      0L,
      UUID.randomUUID(),
      UUID.randomUUID(),
      FoodType.Red,
      "Cherries",
      "",
      RawFoodUnits(null, null, null, null, null, null),
      JSONObject(),
      false,
      false
    )
    val food3 = Food(
      0L,
      UUID.randomUUID(),
      UUID.randomUUID(),
      FoodType.Red,
      "Berries",
      "",
      RawFoodUnits(null, null, null, null, null, null),
      JSONObject(),
      false,
      false
    )
    val food4 = Food(
      0L,
      UUID.randomUUID(),
      UUID.randomUUID(),
      FoodType.Red,
      "Edy’s Low fat mint chocolate chip ic...",
      "",
      RawFoodUnits(null, null, null, null, null, null),
      JSONObject(),
      false,
      false
    )
    ChangeIngredientBottomSheet(
      view = ChangeIngredientPageView(
        foodName = "cherry tomatoes",
        items = listOf(
          food0,
          food1,
          food2,
          food3,
          food4
        )
      ),
      onIngredientUpdateClick = {}
    )
  }

  /**
   * The RowScope receiver is required by the slot type but never used, which the suppression
   * silences. The label text is read from the update label resource.
   */
  @Suppress("UnusedReceiverParameter")
  internal val `lambda$65655468`: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.voice_change_ingredient_update_label))
  }
}
