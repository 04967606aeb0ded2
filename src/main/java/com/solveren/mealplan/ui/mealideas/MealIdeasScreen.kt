/*
 * Shows the meal ideas screen: a top bar with a back button and a centered title, then a scrolling
 * list of meal cards on an off-white background. The dispatch function passed in is put into a
 * composition local, so the private top bar can send actions without taking it as a parameter.
 * Clicking a card sends RecipeSelected with that meal's uuid and name, and the back button sends
 * Navigate with the Back intent.
 */
package com.solveren.mealplan.ui.mealideas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.zIndex

import com.solveren.mealplan.state.MealIdeasAction
import com.solveren.mealplan.state.MealIdeasNavigationIntent
import com.solveren.mealplan.ui.components.MealIdeaItem
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.BackButton
import com.solveren.ui.compose.Shadow
import com.solveren.ui.compose.localDispatchOf

/**
 * MealIdeasTopBar reads this through current, so it gets the screen's dispatch only when composed
 * inside MealIdeasScreen's provider.
 */
private val LocalDispatch = localDispatchOf<MealIdeasAction>()

@Composable
fun MealIdeasScreen(state: MealIdeasViewState, dispatch: (MealIdeasAction) -> Unit) =
  CompositionLocalProvider(LocalDispatch provides dispatch) {
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The title text comes from the view state, so changing topBarTitle() changes the header.
      MealIdeasTopBar(
        modifier = Modifier.fillMaxWidth(),
        title = state.topBarTitle()
      )
      Box(modifier = Modifier
        .fillMaxSize()
        .background(color = NoomColor.offWhite)) {

        // Shadow and LazyColumn both sit at the Box's top-start; zIndex 1f draws the shadow over
        // the list, which is declared later and would otherwise cover it.
        Shadow(
          modifier = Modifier
            .height(0.5.gp)
            .fillMaxWidth()
            .zIndex(1f)
        )

        // Header and footer spacers are list items, so they scroll with the cards, and the 2.gp
        // side padding applies to every item.
        LazyColumn(modifier = Modifier.padding(horizontal = 2.gp)) {
          item {
            MealIdeasStaticHeader()
          }
          // Each item's test tag is built from its position in the meals list
          itemsIndexed(state.meals) { index, meal ->
            MealIdeaItem(
              modifier = Modifier
                .padding(top = 2.gp)
                .fillMaxWidth()
                .testTag("mealIdea$index"),
              meal = meal,
              onItemClick = {
                dispatch(MealIdeasAction.RecipeSelected(meal.uuid, meal.name))
              }
            )
            // The first meal in the list gets "mealIdea0".
          }
          item {
            MealIdeasStaticFooter()
          }
        }
      }
    }
  }


/**
 * Draws the back button and page title in one Box.
 */
@Composable
private fun MealIdeasTopBar(
  modifier: Modifier,
  title: String,
) {
  val dispatch = LocalDispatch.current
  // TopStart pins the back button to the top-left corner, while the title's own align(Center)
  // overrides it, keeping the title centered in the bar whatever the button's width.
  Box(modifier, contentAlignment = Alignment.TopStart) {
    BackButton(
      modifier = Modifier.padding(all = 3.gp), onClick = {
        dispatch(MealIdeasAction.Navigate(MealIdeasNavigationIntent.Back))
      })

    Text(
      text = title,
      modifier = Modifier
        .wrapContentSize()
        .align(Alignment.Center)
        .testTag("pageTitle"),
      style = NoomTypography.p3medium.copy(
        color = NoomColor.almostBlack()
      )
    )
  }
}

// Space above the first meal idea; as a list item it scrolls away with the meals.
@Composable
private fun MealIdeasStaticHeader() = Spacer(modifier = Modifier.height(1.gp))

// Space below the last meal idea, so the last card is not flush with the screen's bottom edge.
@Composable
private fun MealIdeasStaticFooter() = Spacer(modifier = Modifier.height(2.gp))
