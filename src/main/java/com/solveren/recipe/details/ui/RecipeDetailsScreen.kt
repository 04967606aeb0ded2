package com.solveren.recipe.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.food.model.CalorieColorComposition
import com.solveren.recipe.R
import com.solveren.recipe.details.state.RecipeDetailsAction
import com.solveren.recipe.details.ui.component.DirectionsList
import com.solveren.recipe.details.ui.component.FavoriteRecipeButton
import com.solveren.recipe.details.ui.component.IngredientsList
import com.solveren.recipe.details.ui.component.LogRecipeButton
import com.solveren.recipe.details.ui.component.NutrientCircularPercentBar
import com.solveren.recipe.details.ui.component.NutritionCircularPercentBarColor
import com.solveren.recipe.details.ui.component.RecipeImage
import com.solveren.recipe.details.ui.component.RecipeTitle
import com.solveren.recipe.details.ui.component.ServingsList
import com.solveren.recipe.details.ui.component.ShareRecipeDetails
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.BackButton
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.rememberGlideState

/**
 * These keys must stay distinct from each other and from any other item key in the list, or
 * LazyColumn rejects the duplicate.
 */
private const val INSTRUCTION_KEY = "INSTRUCTION_KEY"
private const val NUTRITION_KEY = "NUTRITION_KEY"
private val LocalDispatch = localDispatchOf<RecipeDetailsAction>()

/**
 * A screen for viewing a recipe's details.
 */
@Composable
fun RecipeDetailsScreen(
    viewState: RecipeDetailsViewState,
    dispatch: (RecipeDetailsAction) -> Unit,
) {
  val listState = rememberLazyListState()
  // One Glide state is shared by the share content and the visible image, so both use the same
  // loaded image.
  val glideState = rememberGlideState(viewState.imageUrl)
  listState.ItemsViewedEffect(dispatch)

  // Header and RecipeActionButtons read dispatch from this local rather than a parameter, so they
  // must be composed inside this provider.
  CompositionLocalProvider(LocalDispatch provides dispatch) {
    ShareRecipeDetails(
        viewState = viewState,
        glideState = glideState,
        dispatch = dispatch,
    )

    Column(
        Modifier
            .background(color = NoomColor.white)
            .fillMaxSize(),
    ) {
      // Elevation is raised only once the list has scrolled off its top, so the header casts a
      // shadow only when content passes beneath it.
      Surface(
          elevation = if (listState.canScrollBackward) 1.gp else 0.gp,
      ) {
        Header()
      }

      // weight(1F) gives the list the height left below the header, so the list scrolls inside the
      // column instead of pushing past it.
      LazyColumn(
          modifier = Modifier
              .fillMaxWidth()
              .weight(1F)
              .padding(top = 1.gp)
              .padding(horizontal = 2.gp)
              .testTag("recipeLazyList"),
          state = listState,
      ) {
        item {
          RecipeImage(
              glideState = glideState,
              modifier = Modifier
                  .fillMaxWidth()
                  .height(24.gp)
                  .testTag("recipeImage"),
          )
        }
        item {
          RecipeTitle(
              viewState = viewState.titleViewState,
              modifier = Modifier.padding(top = 2.gp),
          )
        }
        item {
          RecipeActionButtons(
              state = viewState.favoriteButtonStateViewState,
              modifier = Modifier.padding(top = 2.gp),
          )
        }
        item {
          IngredientsList(
              ingredients = viewState.ingredients,
              modifier = Modifier.padding(top = 3.gp),
          )
        }
        // ItemsViewedEffect matches this key to report instructions as viewed. Renaming it or
        // dropping it from the item silently stops that event.
        item(key = INSTRUCTION_KEY) {
          DirectionsList(
              directions = viewState.instructions,
              modifier = Modifier.padding(top = 5.gp),
          )
        }
        // ItemsViewedEffect matches this key to report nutrition as viewed.
        item(key = NUTRITION_KEY) {
          Nutrients(
              percentages = viewState.calorieColorPercentages,
              modifier = Modifier.padding(top = 5.gp),
          )
        }
        item {
          ServingsList(
              viewState = viewState.servingViewState,
              modifier = Modifier.padding(top = 3.gp),
          )
        }
        // This dispatches the same Log action as LogRecipeButton near the top of the list.
        item {
          val title = stringResource(R.string.recipe_details_log_this_recipe)
          SecondaryButton(
              text = title,
              onClick = { dispatch(RecipeDetailsAction.Log) },
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(top = 3.gp),
          )
        }
        item {
          TertiaryButton(
              onClick = {
                dispatch(RecipeDetailsAction.SharingTapped)
              },
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(top = 2.gp, bottom = 3.gp),
          ) {
            SpotifyString()
          }
        }
      }
    }
  }
}

/**
 * Reports the first time the instructions and nutrition items become visible.
 */
@Composable
private fun LazyListState.ItemsViewedEffect(
    dispatch: (RecipeDetailsAction) -> Unit,
) {
  // Keyed on Unit, so the effect starts once while the screen stays in composition and is not
  // restarted when the list state changes. Its viewed set is local, so leaving and re-entering
  // composition resets it and both events can fire again.
  LaunchedEffect(Unit) {
    var itemsViewed = emptySet<Any>()
    // snapshotFlow emits only when the list of visible keys changes, not on every scroll pixel.
    snapshotFlow { layoutInfo.visibleItemsInfo.map { it.key } }
        .collect { items ->
          items.forEach { key ->
            if (!itemsViewed.contains(key)) {
              when (key) {
                INSTRUCTION_KEY -> dispatch(RecipeDetailsAction.RecipeInstructionsViewed)
                NUTRITION_KEY -> dispatch(RecipeDetailsAction.RecipeNutritionViewed)
              }
            }
          }

          // Merging every visible key into the set means each key dispatches at most once per
          // effect run. For example, scrolling the directions out of view and back does not send
          // RecipeInstructionsViewed a second time. Unkeyed items are added too, but they match
          // neither branch.
          itemsViewed = (items + itemsViewed).toSet()
        }
  }
}

@Composable
internal fun Header(
    modifier: Modifier = Modifier,
) {
  val dispatch = LocalDispatch.current
  Box(
      modifier = modifier,
      contentAlignment = Alignment.TopStart,
  ) {
    BackButton(
        onClick = { dispatch(RecipeDetailsAction.CloseClicked) },
        modifier = Modifier.align(Alignment.CenterStart),
    )
  }
}

@Composable
internal fun RecipeActionButtons(
    state: FavoriteButtonStateViewState,
    modifier: Modifier = Modifier,
) {
  val dispatch = LocalDispatch.current
  // Max intrinsic height, combined with fillMaxHeight on both children, makes the two buttons as
  // tall as the taller one.
  Row(
      modifier = modifier.height(IntrinsicSize.Max),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
  ) {
    FavoriteRecipeButton(
        state = state,
        onClick = {
          when (state) {
            FavoriteButtonStateViewState.Save -> dispatch(RecipeDetailsAction.Favorite)
            FavoriteButtonStateViewState.Saved -> dispatch(RecipeDetailsAction.Unfavorite)
          }
        },
        modifier = Modifier
            .fillMaxHeight()
            .testTag("recipeSaveButton"),
    )
    LogRecipeButton(
        onClick = {
          dispatch(RecipeDetailsAction.Log)
        },
        modifier = Modifier
            .padding(start = 1.gp)
            .fillMaxHeight()
            .testTag("logRecipeButton"),
    )
  }
}

@Composable
internal fun Nutrients(
    percentages: CalorieColorComposition.CalorieCompositionPercentages,
    modifier: Modifier = Modifier,
) {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    Text(
        text = stringResource(R.string.recipe_details_nutrition),
        style = NoomTypography.h3,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 2.gp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
      NutrientCircularPercentBar(
          color = NutritionCircularPercentBarColor.Green,
          percent = percentages.green,
      )
      NutrientCircularPercentBar(
          color = NutritionCircularPercentBarColor.Yellow,
          percent = percentages.yellow,
      )
      NutrientCircularPercentBar(
          color = NutritionCircularPercentBarColor.Orange,
          percent = percentages.orange,
      )
    }
  }
}

@Preview
@Composable
private fun PreviewRecipeDetails() {
  CompassTheme {
    Header(modifier = Modifier.fillMaxSize())
  }
}
