/*
 * Renders the food lookup screen in Compose from a FoodLookup.State and sends user input back as
 * FoodLookup.Action values. FoodLookupScreen wraps the caller's sendAction and provides it through
 * LocalDispatch, so nested composables such as the app bar and tab bar dispatch without a callback
 * parameter. It also provides LocalCloseBottomSheet so sheet content can hide the modal sheet. The
 * sheet's visibility follows state.shouldShowBottomSheet(), and a hide the state did not ask for
 * is reported back as DetailsClosed. Only Content states draw tabs, search field and a screen
 * body; Loading and Finishing show just the app bar.
 */
package com.solveren.food.lookup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.food.FoodType
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdown
import com.solveren.food.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomFontFamily
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.localDispatchOf
import kotlinx.coroutines.launch

/**
 * Holds the dispatch function installed by FoodLookupScreen; FoodLookupAppBar and FoodLookupTabBar
 * read it from here.
 */
internal val LocalDispatch =
		localDispatchOf<FoodLookup.Action>()

/**
 * Has no default, so reading it outside FoodLookupScreen's provider throws through error.
 */
internal val LocalCloseBottomSheet = compositionLocalOf<() -> Unit> {
	error("LocalCloseBottomSheet not defined")
}

/**
 * Draws a 12dp square with 2dp rounded corners, filled with the type's color from the extension
 * property below.
 */
@Composable
internal fun ColorChip(
	type: FoodLookupType
) {
	Box(
		modifier = Modifier
			.padding(start = 3.dp, end = 2.gp)
			.size(12.dp)
			.clip(RoundedCornerShape(2.dp))
			.background(type.color)
	)
}

@Composable
private fun FoodLookupAppBar(
	state: FoodLookup.State
) {
	// Search gets the plain lookup title and PreselectedFoods formats the type's name into its
	// title; every other screen and the Loading and Finishing states share the color lookup title.
	val title: String = when (state) {
		is FoodLookup.State.Content -> {
			when (val screen = state.screen) {
				is FoodLookup.State.PreselectedFoods -> {
					stringResource(
						R.string.color_foods_list,
						stringResource(screen.type.nameResId)
					)
				}
				
				is FoodLookup.State.BarcodeScanner,
				is FoodLookup.State.LandingPage -> {
					stringResource(R.string.food_color_lookup_title)
				}
				
				is FoodLookup.State.Search -> {
					stringResource(R.string.food_lookup_title)
				}
			}
		}
		is FoodLookup.State.Finishing,
		is FoodLookup.State.Loading -> {
			stringResource(R.string.food_color_lookup_title)
		}
	}
	
	val dispatch = LocalDispatch.current
	
	// Back only dispatches Action.Back, leaving the state holder to decide what going back means.
	NoomAppBar(
		title = title,
		onBack = { dispatch.invoke(FoodLookup.Action.Back) }
	)
}

@Composable
internal fun FoodLookupScreen(
	state: FoodLookup.State,
	sendAction: (FoodLookup.Action) -> Unit
) {
	val scope = rememberCoroutineScope()
	// Remembered per sendAction, so the provided lambda keeps the same identity across
	// recompositions until the caller passes a new sendAction.
	val dispatch = remember<(FoodLookup.Action) -> Unit>(sendAction) { { sendAction(it) } }
	CompositionLocalProvider(LocalDispatch provides dispatch) {
		FoodLookupTheme {
			// Starts hidden and skips half-expanded, so the sheet opens straight to full height.
			val bottomSheetState =
				rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
			
			// Restarts on every new state and moves the sheet to match shouldShowBottomSheet(); a
			// newer state cancels an animation still running.
			LaunchedEffect(state) {
				if (state.shouldShowBottomSheet()) {
					bottomSheetState.show()
				} else {
					bottomSheetState.hide()
				}
			}
			
			// Reaching Hidden while the state still wants the sheet means the user dismissed it
			// (swipe, scrim tap or closeBottomSheet), so DetailsClosed informs the state holder. A
			// hide caused by the state itself finds shouldShowBottomSheet() false and sends
			// nothing.
			LaunchedEffect(bottomSheetState.currentValue) {
				when (bottomSheetState.currentValue) {
					ModalBottomSheetValue.Hidden -> {
						if (state.shouldShowBottomSheet()) {
							dispatch(FoodLookup.Action.DetailsClosed)
						}
					}
					
					// Open values need no action.
					ModalBottomSheetValue.Expanded, ModalBottomSheetValue.HalfExpanded -> Unit
				}
			}
			
			// Launches hide in the screen's scope so sheet content can close it from a plain click
			// handler. The trailing Unit gives the lambda the () -> Unit type
			// LocalCloseBottomSheet requires.
			val closeBottomSheet = remember(scope, bottomSheetState) {
				{
					scope.launch { bottomSheetState.hide() }
					Unit
				}
			}
			
			CompositionLocalProvider(LocalCloseBottomSheet provides closeBottomSheet) {
				// The sheet content is empty when state.details is null. The transparent sheet
				// background leaves FoodDetailsBottomSheet to draw its own surface.
				ModalBottomSheetLayout(
					sheetContent = {
						state.details
							?.let { details ->
								FoodDetailsBottomSheet(
									foodDetails = details,
									shouldShowHighProteinLabel = state.shouldShowHighProteinLabel,
									shouldShowIsVerifiedBadge = state.shouldShowIsVerifiedBadge
								)
							}
					},
					sheetState = bottomSheetState,
					sheetBackgroundColor = Color.Transparent
				) {
					Column(
						verticalArrangement = Arrangement.Top,
						horizontalAlignment = Alignment.Start
					) {
						// The app bar shows for every state; everything below it needs a Content
						// state.
						FoodLookupAppBar(state = state)
						(state as? FoodLookup.State.Content)
							?.let { state ->
								FoodLookupTabBar(state = state)
								
								FoodLookupSearchField(state = state)
								
								when (val screen = state.screen) {
									is FoodLookup.State.LandingPage -> {
										PreselectedColorChoices(state = screen)
									}
									is FoodLookup.State.PreselectedFoods -> {
										PreselectedFoodList(preselectedFoods = screen)
									}
									is FoodLookup.State.Search -> {
										SearchScreen(
											state = screen,
											shouldShowHighProteinTag = state.shouldShowHighProteinTag,
											shouldShowIsVerifiedBadge = state.shouldShowIsVerifiedBadge
										)
									}
									is FoodLookup.State.BarcodeScanner -> {
										// Unlike the other branches, the scanner receives the
										// whole Content state rather than the screen value.
										FoodLookupBarcodeScannerScreen(content = state)
									}
								}
							}
					}
				}
			}
		}
	}
}

@Composable
internal fun FoodLookupTabBar(
	state: FoodLookup.State.Content
) {
	val dispatch = LocalDispatch.current
	
	// The selected tab is derived from the screen, not stored. BarcodeScanner selects index 1 and
	// every other screen selects 0, matching the order of the list below.
	val tabIndex = if (state.screen is FoodLookup.State.BarcodeScanner) 1 else 0
	val tabs = listOf(FoodLookup.FoodLookupTab.Search, FoodLookup.FoodLookupTab.Barcode)
	
	TabRow(
		selectedTabIndex = tabIndex,
		backgroundColor = Color.White
	) {
		tabs
			.forEachIndexed { index, tab ->
				val title = stringResource(tab.titleResId)
				val icon = painterResource(tab.iconResId)
				
				// A click only dispatches TabSelected; the highlight moves once a new state with a
				// different screen arrives.
				Tab(
					selected = tabIndex == index,
					onClick = {
						dispatch(FoodLookup.Action.TabSelected(tab))
					},
					text = {
						Row(
							horizontalArrangement = Arrangement.Start,
							verticalAlignment = Alignment.CenterVertically
						) {
							Icon(
								painter = icon,
								contentDescription = null,
								modifier = Modifier.size(2.gp)
							)
							Spacer(modifier = Modifier.size(4.dp))
							Text(
								text = title,
								style = NoomTypography.p3,
								fontWeight = FontWeight.Medium,
								fontFamily = NoomFontFamily.brownLL,
							)
						}
					}
				)
			}
	}
}

/**
 * Green, Red and Yellow map to their own colors; any other FoodType and HighProtein both fall back
 * to stream.
 */
internal val FoodLookupType.color: Color
	get() = when (this) {
		is FoodLookupType.Color -> when (foodType) {
			FoodType.Green -> NoomColor.avocado
			FoodType.Red -> NoomColor.papaya
			FoodType.Yellow -> NoomColor.sunflower
			else -> NoomColor.stream
		}
		
		is FoodLookupType.Other.HighProtein -> NoomColor.stream
	}

@Preview
@Composable
private fun Preview_FoodLookupScreen_Default() {
	val landingPageContent = previewLandingPage()
	FoodLookupScreen(landingPageContent) {}
}

@Preview
@Composable
private fun Preview_FoodLookupScreen_Loading() {
	FoodLookupScreen(FoodLookup.State.Loading) {}
}

/**
 * Builds a landing page state for previews with all four types and empty category lists.
 */
internal fun previewLandingPage(): FoodLookup.State.Content {
	val foodsForTypes = buildList {
		add(
			FoodLookupForType(
				type = FoodLookupType.Color(FoodType.Green),
				categories = emptyList()
			)
		)
		
		add(
			FoodLookupForType(
				type = FoodLookupType.Color(FoodType.Yellow),
				categories = emptyList()
			)
		)
		
		add(
			FoodLookupForType(
				type = FoodLookupType.Color(FoodType.Red),
				categories = emptyList()
			)
		)
		
		add(
			FoodLookupForType(
				type = FoodLookupType.Other.HighProtein,
				categories = emptyList()
			)
		)
	}
	// The budget breakdown fractions 0.45, 0.3 and 0.25 sum to 1. The same list feeds both the
	// Content and its LandingPage.
	return FoodLookup.State.Content(
		foodsForTypes,
		FoodBudgetColorBreakdown(0.45f, 0.3f, 0.25f),
		false,
		true,
		FoodLookup.State.LandingPage(foodsForTypes)
	)
}
