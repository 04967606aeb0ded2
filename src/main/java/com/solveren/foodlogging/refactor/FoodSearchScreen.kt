/*
 * Draws the food search screen from a store of FoodSearch state and actions. FoodSearchScreen
 * collects the store's state and provides store::send through LocalDispatch. It then stacks an
 * action bar, a tab bar, the active tab's content and any alert in a column, and lays a loading
 * overlay on top. Each tab's content gets a scoped store that narrows the state to that tab's
 * variant and wraps the child's actions in a FoodSearch.Action wrapper, so every child dispatches
 * into the same parent store. FoodSearchTabBar does not take a dispatch parameter; it reads the
 * dispatcher from LocalDispatch, which FoodSearchScreen provides.
 */
package com.solveren.foodlogging.refactor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.solveren.common.ui.R
import com.solveren.foodlogging.refactor.FoodSearch.Alert
import com.solveren.foodlogging.refactor.FoodSearch.DoneButtonState
import com.solveren.foodlogging.refactor.FoodSearch.TabState
import com.solveren.foodlogging.refactor.FoodSearch.UserInteractionBlocker
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassOutlineButton
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.localDispatchOf
import java.util.Locale

/**
 * Composition local carrying the FoodSearch.Action dispatcher. FoodSearchScreen provides it and
 * FoodSearchTabBar reads it.
 */
val LocalDispatch = localDispatchOf<FoodSearch.Action>()

/**
 * Shows the title and one outline button. The button sends DoneTapped when the badge count is
 * positive and CancelTapped otherwise, and its label and test tag follow the same choice. With the
 * AI food logging UI enabled the title is centred; otherwise it is start-aligned.
 */
@Composable
fun FoodSearchActionBar(
    title: String,
    doneButtonState: DoneButtonState,
    dispatch: (FoodSearch.Action) -> Unit,
    isAiFoodLoggingUiEnabled: Boolean,
) {
    // A null badge counts as zero. For example, a badge of 3 gives Done, the "doneButton" tag and
    // a circle showing 3, while a badge of 0 or null gives Cancel with no circle.
    val hasBadge = (doneButtonState.badge ?: 0) > 0

    Box(
      modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 1.gp),
      contentAlignment = Alignment.Center
    ) {
      Text(
          modifier = Modifier
              .align(if (isAiFoodLoggingUiEnabled) Alignment.Center else Alignment.CenterStart)
              .padding(start = 1.gp),
          text = title,
          color = Color.Black,
          style = NoomTypography.h3
      )

      // Pins the button to the end of the bar. The badge can then align to this box's top-end
      // corner, so it overlaps the button's corner.
      Box(
          modifier = Modifier
              .align(Alignment.CenterEnd),
          contentAlignment = Alignment.TopStart
      ) {
        CompassOutlineButton(
            onClick = {
              dispatch(
                if (hasBadge) FoodSearch.Action.DoneTapped else FoodSearch.Action.CancelTapped
              )
            },
            modifier = Modifier
                .padding(1.gp)
                .height(4.gp)
                .testTag(if (hasBadge) "doneButton" else "cancelButton"),
        ) {
          Text(
              text = stringResource(if (hasBadge) R.string.action_done else R.string.action_cancel),
              style = NoomTypography.p4
          )
        }

        if (hasBadge) {
          Box(
              modifier = Modifier
                  .align(Alignment.TopEnd)
                  .size(24.dp)
                  .clip(CircleShape)
                  .background(doneButtonState.buttonColor)
                  .testTag("mealItemsBadge"),
              contentAlignment = Alignment.Center
          ) {
            Text(
                text = doneButtonState.badge.toString(),
                color = Color.White,
                fontSize = 3.em,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
          }
        }
      }
    }
  }


@Composable
fun FoodSearchScreen(store: Store<FoodSearch.State, FoodSearch.Action>) {
  // Descendants that read LocalDispatch send into this same store. The action bar receives
  // store::send as a parameter instead.
  CompositionLocalProvider(
      LocalDispatch provides store::send
  ) {
    // collectAsState recomposes this screen each time the store emits a new state.
    val state by store.state.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("foodSearchScreen"),
        contentAlignment = Alignment.TopStart
    ) {
      Column(horizontalAlignment = Alignment.Start) {

        FoodSearchActionBar(
            title = state.title,
            doneButtonState = state.doneButtonState,
            dispatch = store::send,
            isAiFoodLoggingUiEnabled = state.aiFeaturesAvailability.isAiFoodLoggingUiEnabled
        )

        FoodSearchTabBar(
            tab = state.tab.tab,
            isAiFoodLoggingUiEnabled = state.aiFeaturesAvailability.isAiFoodLoggingUiEnabled,
            isBarcodeScanAvailable = state.isBarcodeScanAvailable
        )

        // Each branch's remember sits in its own composition group, so switching tabs drops the
        // old scoped store and builds a new one for the newly shown tab. The mapper uses as? so it
        // yields null rather than throwing when the parent's tab is a different variant.
        when (val tab = state.tab) {
          is TabState.SearchTab -> SearchTabScreen(
              remember {
                store.scope(
                    { it.tab as? TabState.SearchTab },
                    FoodSearch.Action::SearchActionWrapper
                )
              },
              isDatabaseReady = state.isFullDatabaseAvailable
          )

          is TabState.SavedMealsTab -> SavedMeals(
              remember {
                store.scope(
                    { it.tab as? TabState.SavedMealsTab },
                    FoodSearch.Action::SavedMealsActionWrapper
                )
              }
          )

          is TabState.BarcodeTab -> BarcodeTab(
              remember {
                store.scope(
                    { it.tab as? TabState.BarcodeTab },
                    FoodSearch.Action::BarcodeActionWrapper
                )
              }
          )
        }

        // Alert.None draws nothing. ConfirmDeleteSavedMeal shows a confirmation for the saved meal
        // with that uuid.
        when (val alert = state.alert) {
          Alert.None -> {
            // Do nothing
          }

          is Alert.ConfirmDeleteSavedMeal -> DeleteSavedMealAreYouSureAlert(alert.uuid)
        }
      }

      // The overlay comes after the Column in the same Box, so it draws above all content. Its
      // clickable has a no-op handler and no indication, so it swallows taps without a ripple
      // while loading. The background dims the screen with 20% alpha.
      when (state.userInteractionBlocker) {
        UserInteractionBlocker.None -> {}
        UserInteractionBlocker.Loading -> LoadingScreen(
            modifier = Modifier
                .clickable(
                    remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
                .fillMaxSize()
                .background(
                    NoomColor
                        .almostBlack()
                        .copy(alpha = 0.2f)
                )
        )
      }
    }
  }
}

/**
 * Draws the tabs and sends SwitchTab through LocalDispatch when one is tapped.
 */
@Composable
fun FoodSearchTabBar(
    tab: FoodSearchTab,
    isAiFoodLoggingUiEnabled: Boolean,
    isBarcodeScanAvailable: Boolean,
) {
  val dispatch = LocalDispatch.current

  // The selected index is the enum ordinal, so it lines up with tabsToShow only while the enum
  // declares its tabs in the list's order. In AI mode the Barcode tab is not shown. For example,
  // with AI on, scanning available and tab Barcode, the index becomes Search's ordinal and Search
  // is highlighted.
  val selectedTabIndex = if (isAiFoodLoggingUiEnabled && isBarcodeScanAvailable && tab == FoodSearchTab.Barcode) {
    FoodSearchTab.Search.ordinal
  } else {
    tab.ordinal
  }

  // Search and SavedMeals are always listed. Barcode is listed only when scanning is available and
  // the AI UI is off, so the row holds two or three tabs.
  val tabsToShow = listOfNotNull(
      FoodSearchTab.Search,
      FoodSearchTab.SavedMeals,
      FoodSearchTab.Barcode.takeIf { isBarcodeScanAvailable && !isAiFoodLoggingUiEnabled },
  )

  TabRow(
      selectedTabIndex = selectedTabIndex,
      modifier = Modifier
          .padding(
              horizontal = if (isAiFoodLoggingUiEnabled) {
                2.gp
              } else {
                0.dp
              }
          )
          .fillMaxWidth()
          .testTag(tab.testTag()),
      backgroundColor = Color.White,
  ) {
    // A tab counts as selected when its position in tabsToShow equals selectedTabIndex.
    tabsToShow.forEachIndexed { idx, tabToShow ->
      val tabTitle = stringResource(tabToShow.titleResId)
      val tabIcon = painterResource(tabToShow.iconResId)

      Tab(
          selected = idx == selectedTabIndex,
          onClick = { dispatch(FoodSearch.Action.SwitchTab(tabToShow)) },
          modifier = Modifier.testTag(tabToShow.testTag()),
          text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
              // In AI mode each tab shows its title in upper case. Locale.ROOT keeps the casing
              // the same on every device locale. Otherwise each tab shows an icon, with the title
              // as its content description.
              if (isAiFoodLoggingUiEnabled) {
                Text(
                    modifier = Modifier,
                    text = tabTitle.uppercase(Locale.ROOT),
                    style = NoomTypography.caption,
                )
              } else {
                Icon(
                    painter = tabIcon,
                    contentDescription = tabTitle,
                    modifier = Modifier.size(3.gp),
                )
              }
            }
          }
      )
    }
  }
}

/**
 * Preview of search results for a partly typed query.
 */
@Preview
@Composable
fun Preview_FoodSearchScreen() {
  Preview_SearchResults(
      query = "Coffee with"
  )
}

/**
 * Preview with an empty query and AI features shown.
 */
@Preview
@Composable
fun Preview_FoodSearchScreenWithAiFeatures() {
  Preview_SearchResults(
      query = "",
      showAiFeatures = true
  )
}

/**
 * Preview of the saved meals tab.
 */
@Preview
@Composable
fun Preview_SavedMealsScreen() {
  Preview_SavedMeals()
}
