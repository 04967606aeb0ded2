/*
 * Renders the meal picker screen from a Store's MealPicker.State and sends taps back to that store
 * as MealPicker.Action values. MealPickerScreen collects the state, draws a header row of icons,
 * and then picks one body from state.content: a loading screen, the full meal list with a date
 * header and bottom buttons, or a confirm-finish-day list of unfinished meals. Child composables
 * never see the store. They get only the pieces of state they need, plus a dispatch lambda bound
 * to store.send. While the host lifecycle is resumed, the store is asked to refresh its data, and
 * a database version dialog is drawn on top whenever state.dialogView is non-null.
 */
package com.solveren.foodlogging.mealpicker

import com.solveren.android.calorific.foodlogging.FoodDay
import java.util.Calendar
import java.time.LocalDate
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.solveren.foodlogging.MealLoggingOnboardingCard
import com.solveren.foodlogging.R
import com.solveren.tea.Store
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Composition local through which a MealPicker.Action dispatcher can be provided to descendants,
 * built with the shared localDispatchOf helper.
 */
val LocalDispatch: ProvidableCompositionLocal<(MealPicker.Action) -> Unit> =
  localDispatchOf<MealPicker.Action>()

@Composable
fun MealPickerScreen(
  store: Store<MealPicker.State, MealPicker.Action>,
) {
  // collectAsState subscribes to the store's state flow, so each new State recomposes this screen,
  // and each read through the delegate sees the latest snapshot.
  val state by store.state.collectAsState()
  // Read here during composition because the LaunchedEffect coroutine below cannot read
  // composition locals itself.
  val lifecycleOwner = LocalLifecycleOwner.current

  Column(
    modifier = Modifier
      .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Each icon aligns itself inside this full-width Box, so the left-side icons and the close
    // icon share one line without needing a Row.
    Box(modifier = Modifier
      .fillMaxWidth()) {
      // All three conditions must hold for the inline onboarding icon: green food off, onboarding
      // at Cta, and the full meal list showing. For example, while content is Loading the icon
      // stays hidden even at Cta.
      if (!state.isGreenFoodEnabled &&
        state.onboarding == MealPicker.Onboarding.Cta &&
        state.content is MealPicker.ScreenContent.ShowingAllMeals
      ) {
        Icon(
          painter = painterResource(com.lorbebex.noom.R.drawable.ic_inline_onboarding),
          contentDescription = null,
          modifier = Modifier
            .align(Alignment.TopStart)
            .padding(2.gp)
            .clickable { store.send(MealPicker.Action.OnboardingCtaTapped) },
        )
      }

      // Back and close depend on the same flag with opposite tests, so exactly one of them is
      // drawn: custom logging mode gets BackClicked at top start, and any other mode gets
      // CloseTapped at top end.
      if (state.isCustomLoggingMode) {
        Icon(
          painter = painterResource(com.solveren.common.ui.R.drawable.ic_back),
          contentDescription = null,
          modifier = Modifier
            .padding(2.gp)
            .align(Alignment.TopStart)
            .clickable { store.send(MealPicker.Action.BackClicked) }
            .testTag("backButton"),
        )
      }

      if (!state.isCustomLoggingMode) {
        Icon(
          painter = painterResource(com.solveren.common.ui.R.drawable.close_modal_icon),
          contentDescription = null,
          modifier = Modifier
            .padding(2.gp)
            .align(Alignment.TopEnd)
            .clickable { store.send(MealPicker.Action.CloseTapped) }
            .testTag("closeButton"),
        )
      }
    }

    // Only the body below the header depends on state.content; the header icons above are composed
    // in every case.
    when (state.content) {
      MealPicker.ScreenContent.Loading -> LoadingScreen()
      // The onboarding card flag is the inverse of isGreenFoodEnabled. AllMealsScreen also
      // requires the Card onboarding stage before it shows the card.
      MealPicker.ScreenContent.ShowingAllMeals -> AllMealsScreen(
        state = state,
        showOnboardingCard = !state.isGreenFoodEnabled,
        dispatch = store::send,
      )
      // This body has no date header, calorie totals or analysis button, only the unfinished meals
      // and the yes/no buttons.
      MealPicker.ScreenContent.ShowingUnfinishedMainMeals -> UnfinishedMainMealsScreen(
        state = state,
        dispatch = store::send,
      )
    }
  }

  // The Unit key starts this effect once per entry into composition. repeatOnLifecycle then runs
  // the block each time the owner reaches RESUMED and cancels it when the owner drops below
  // RESUMED, so the data is refreshed on every resume, not just the first.
  LaunchedEffect(Unit) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      store.refreshMealPickerData()
    }
  }

  // Composed after the Column so the dialog appears above the screen content. Dismissing always
  // reports the dialog's slot, while a download with a null slot sends nothing.
  state.dialogView?.let { versionCheckDialogView ->
    DbVersionCheckDialog(
      dbVersionState = versionCheckDialogView,
      onDismiss = { timeSlot -> store.send(MealPicker.Action.DialogCanceled(timeSlot)) },
      // Download is only offered by the download-needed dialog, which always carries its slot.
      onDownloadClick = { timeSlot -> timeSlot?.let { store.send(MealPicker.Action.DialogConfirmed(it)) } }
    )
  }
}

@Composable
private fun AllMealsScreen(
  state: MealPicker.State,
  showOnboardingCard: Boolean,
  dispatch: (MealPicker.Action) -> Unit,
) {
  // The interop connection passes scrolls from the list inside this column to an enclosing
  // View-based nested scrolling parent.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(vertical = 2.gp)
      .nestedScroll(rememberNestedScrollInteropConnection()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Both gates are needed: the Card onboarding stage from state, and the caller's flag, which
    // MealPickerScreen sets to !isGreenFoodEnabled.
    if (state.onboarding == MealPicker.Onboarding.Card && showOnboardingCard) {
      MealLoggingOnboardingCard(
        onClick = { dispatch(MealPicker.Action.OnboardingCardTapped) },
        modifier = Modifier.padding(horizontal = 1.5.gp)
      )
    }
    Spacer(Modifier.height(3.gp))
    // A changeable date gets arrow navigation and no totals. A fixed date gets the total calories
    // instead.
    if (state.isDateChangeable) {
      ChangeableDate(state, dispatch)
    } else {
      DateAndTotalCalories(state)
    }
    Spacer(Modifier.height(2.gp))

    // Meals takes weight(1f) in this column, so the list fills the space between the header and
    // the bottom buttons, and those buttons stay on screen while long lists scroll.
    Meals(state.mealEntries, dispatch, state.isGreenFoodEnabled)
    Spacer(Modifier.height(1.gp))
    MealDayBottomButtons(
      isDayFinishedButtonVisible = state.isDayFinishedButtonVisible,
      isSharedAnalysisVisible = state.isSharedAnalysisVisible,
      isSharedAnalysisEnabled = state.isSharedAnalysisEnabled,
      dispatch = dispatch,
    )
  }
}

@Preview
@Composable
private fun PreviewAllMealsScreen() {
  CompassTheme {
    // Builds the initial state from default InternalParameters, today's date and a FoodDay for the
    // current Calendar. The no-op dispatch makes taps do nothing in the preview.
    AllMealsScreen(
      state = MealPicker.initialState(
        internalParameters = MealPicker.InternalParameters(),
        date = LocalDate.now(),
        foodDay = FoodDay(Calendar.getInstance()),
      ),
      showOnboardingCard = false,
      dispatch = {},
    )
  }
}

/**
 * The ColumnScope receiver is what allows align(CenterHorizontally) on the Row. The next-day check
 * compares the displayed label with the localized today string, so it only works while selectedDay
 * is produced from that same resource. For example, showing "Today" in English disables the
 * forward arrow.
 */
@Composable
private fun ColumnScope.ChangeableDate(
  state: MealPicker.State,
  dispatch: (MealPicker.Action) -> Unit,
) {
  // No moving forward past today
  val isNextDayEnabled = state.selectedDay !=
      stringResource(com.solveren.android.R.string.day_name_today)
  Row(
    modifier = Modifier
      .padding(horizontal = 1.gp)
      .align(Alignment.CenterHorizontally),
    horizontalArrangement = Arrangement.spacedBy(5.gp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The previous arrow is always enabled, so any limit on going back in time is left to the
    // store.
    IconButton(
      onClick = { dispatch(MealPicker.Action.PreviousDay) }
    ) {
      Icon(
        painter = painterResource(R.drawable.food_loggyin_previous_arrow),
        contentDescription = null,
      )
    }

    Text(
      text = state.selectedDay,
      style = MaterialTheme.typography.h5.copy(
        fontWeight = FontWeight.Medium,
        color = Color.Black,
      ),
      modifier = Modifier.testTag("currentDate")
    )

    // Disabling through enabled keeps the arrow in the layout, so the date text does not shift
    // when the arrow becomes unavailable on today.
    IconButton(
      onClick = { dispatch(MealPicker.Action.NextDay) },
      enabled = isNextDayEnabled,
    ) {
      Icon(
        painter = painterResource(R.drawable.food_loggin_next_arrow),
        contentDescription = null,
      )
    }
  }
}

/**
 * SpaceBetween pushes the date to the start and the totals to the end. Bottom alignment lines up
 * the large date text with the smaller calorie text along their lower edges.
 */
@Composable
private fun DateAndTotalCalories(
  state: MealPicker.State,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 2.gp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Bottom
  ) {
    Text(
      modifier = Modifier.testTag("currentDate"),
      text = state.selectedDay,
      style = NoomTypography.h2.copy(color = Color.Black, fontWeight = FontWeight.Medium),
    )

    Row(
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // In green food mode the total and its sprout-colored square appear only when totalCalories
      // is above zero. Otherwise nothing is shown. In the other mode the total is always shown, so
      // a day with 0 calories still formats 0 through today_number_of_cal.
      if (state.isGreenFoodEnabled) {
        if (state.totalCalories > 0) {
          Box(
            modifier = Modifier
              .size(1.gp)
              .background(
                color = NoomColor.sprout,
                shape = RoundedCornerShape(2.dp)
              )
          )
          Text(
            text = stringResource(
              R.string.total_number_of_green_cal,
              state.totalCalories,
            ),
            modifier = Modifier.testTag("totalCalories"),
            style = NoomTypography.p3.copy(color = Color.Black),
          )
        }
      } else {
        Text(
          text = stringResource(
            R.string.today_number_of_cal,
            state.totalCalories,
          ),
          modifier = Modifier.testTag("totalCalories"),
          style = NoomTypography.p3.copy(color = Color.Black),
        )
      }
    }
  }
}

/**
 * The Box takes the rest of the column through weight(1f). Inside it, the message and list are
 * stacked in one Column, and the buttons are aligned to the Box's bottom center, so both share the
 * same 2.gp padding.
 */
@Composable
private fun UnfinishedMainMealsScreen(
  state: MealPicker.State,
  dispatch: (MealPicker.Action) -> Unit,
) {
  Column(
    modifier = Modifier
      .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Padding comes after nestedScroll in the modifier chain, so the scroll connection covers the
    // whole weighted area, including its padded edge.
    Box(
      modifier = Modifier
        .weight(1f)
        .nestedScroll(rememberNestedScrollInteropConnection())
        .padding(2.gp)
    ) {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Spacer(Modifier.height(5.gp))
        Text(
          modifier = Modifier.testTag("finishDayConfirmMessage"),
          text = stringResource(R.string.finish_day_confirm_text),
          style = NoomTypography.h2.copy(color = Color.Black, fontWeight = FontWeight.Medium),
        )
        Spacer(Modifier.height(3.gp))
        UnfinishedMeals(state.mealEntries, dispatch)
      }

      FinishDayBottomButtons(
        modifier = Modifier
          .align(Alignment.BottomCenter),
        dispatch = dispatch
      )
    }
  }
}

@Composable
private fun ColumnScope.Meals(
  mealEntries: List<MealEntry>,
  dispatch: (MealPicker.Action) -> Unit,
  isGreenFoodEnabled: Boolean,
) {
  // Each MealEntry becomes one MealItem row; the list itself does no filtering or ordering.
  LazyColumn(
    modifier = Modifier
      .weight(1f)
      .testTag(tag = "mealList"),
  ) {
    items(mealEntries) { mealEntry ->
      MealItem(mealEntry, dispatch, isGreenFoodEnabled)
    }
  }
}

/**
 * Lists unfinished entries with UnfinishedMealItem. Tapping a row sends the same ItemClicked
 * action that the full list uses.
 */
@Composable
private fun UnfinishedMeals(
  mealEntries: List<MealEntry>,
  dispatch: (MealPicker.Action) -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(2.gp),
    horizontalAlignment = Alignment.Start
  ) {
    LazyColumn {
      items(mealEntries) { mealEntry ->
        UnfinishedMealItem(mealEntry, dispatch)
      }
    }
  }
}

/**
 * clickable comes before padding, so the whole padded row is tappable and sends ItemClicked for
 * the entry's time slot. The plus box at the end is decoration inside that row, not a separate
 * button.
 */
@Composable
internal fun MealItem(
  mealEntry: MealEntry,
  dispatch: (MealPicker.Action) -> Unit,
  isGreenFoodEnabled: Boolean,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable { dispatch(MealPicker.Action.ItemClicked(mealEntry.timeSlot)) }
      .padding(2.gp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(2.gp)
  ) {
    Image(
      painter = painterResource(mealEntry.icon),
      contentDescription = null
    )
    // weight(1f) lets the title take all space left over by the icon, calories and plus box, which
    // pushes those to the row's end.
    Text(
      text = mealEntry.title,
      modifier = Modifier
        .weight(1f)
        .testTag("mealName"),
      style = NoomTypography.p2.copy(color = Color.Black),
    )
    // Calories take precedence over the skipped flag. A skipped entry with 250 calories shows the
    // calorie text, and an entry with 0 calories that is not skipped shows only its title and the
    // plus box.
    if (mealEntry.caloriesForFoodEntries > 0) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
      ) {
        // The sprout square marks green food mode, matching the marker beside the day total in
        // DateAndTotalCalories.
        if (isGreenFoodEnabled) {
          Box(
            modifier = Modifier
              .size(1.gp)
              .background(
                color = NoomColor.sprout,
                shape = RoundedCornerShape(2.dp)
              )
          )
        }
        Text(
          text = if (isGreenFoodEnabled) {
            stringResource(
              R.string.today_number_of_green_cal, mealEntry.caloriesForFoodEntries)
          } else {
            stringResource(
              R.string.today_number_of_cal, mealEntry.caloriesForFoodEntries)
          },
          modifier = Modifier.testTag("mealCalories"),
          style = NoomTypography.p3.copy(color = Color.Black),
        )
      }
    } else if (mealEntry.isSkippedMeal) {
      // The skipped label uses grey instead of black, which sets it apart from real calorie
      // counts.
      Text(
        text = stringResource(R.string.skip_meal_today_calories_text),
        style = NoomTypography.p3.copy(color = NoomColor.grey2),
      )
    }
    // A 4.gp rounded square with a 2.gp plus icon centered inside it.
    Box(
      modifier = Modifier
        .size(4.gp)
        .background(
          color = NoomColor.offWhite,
          shape = RoundedCornerShape(4.dp)
        )
    ) {
      Icon(
        painter = painterResource(R.drawable.food_loggin_add_plus),
        contentDescription = null,
        modifier = Modifier
          .size(2.gp)
          .align(Alignment.Center)
      )
    }
  }
}

/**
 * A simpler row with no calories and no plus box. It has only vertical padding, because the
 * enclosing Box in UnfinishedMealsScreen already pads the sides by 2.gp.
 */
@Composable
internal fun UnfinishedMealItem(
  mealEntry: MealEntry,
  dispatch: (MealPicker.Action) -> Unit,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable { dispatch(MealPicker.Action.ItemClicked(mealEntry.timeSlot)) }
      .padding(top = 2.gp, bottom = 2.gp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(2.gp)
  ) {
    Image(
      painter = painterResource(mealEntry.icon),
      contentDescription = null
    )
    Text(
      text = mealEntry.title,
      modifier = Modifier
        .weight(1f),
      style = NoomTypography.p2.copy(color = Color.Black),
    )
  }
}

/**
 * Each button is shown independently based on its own flag. The analysis button can be visible but
 * disabled through isSharedAnalysisEnabled, while the finish-day button has no enabled flag and is
 * always tappable when shown.
 */
@Composable
private fun MealDayBottomButtons(
  modifier: Modifier = Modifier,
  isDayFinishedButtonVisible: Boolean,
  isSharedAnalysisVisible: Boolean,
  isSharedAnalysisEnabled: Boolean,
  dispatch: (MealPicker.Action) -> Unit,
) {
  Column(
    modifier = modifier
      .padding(horizontal = 2.gp),
    verticalArrangement = Arrangement.spacedBy(2.gp),
    horizontalAlignment = Alignment.Start
  ) {
    if (isSharedAnalysisVisible) {
      TertiaryButton(
        onClick = { dispatch(MealPicker.Action.ViewAnalysisClicked) },
        modifier = Modifier
          .fillMaxWidth()
          .testTag("viewAnalysisButton"),
        enabled = isSharedAnalysisEnabled,
      ) {
        Icon(
          painter = painterResource(R.drawable.ic_dashboard_nav),
          contentDescription = null,
        )
        Text(text = stringResource(R.string.button_view_analysis))
      }
    }
    if (isDayFinishedButtonVisible) {
      TertiaryButton(
        onClick = { dispatch(MealPicker.Action.FinishDayClicked) },
        modifier = Modifier
          .fillMaxWidth()
          .testTag("finishDayButton")
      ) {
        Icon(
          painter = painterResource(R.drawable.finish_day_icon),
          contentDescription = null,
        )
        Text(text = stringResource(R.string.finish_day_button))
      }
    }
  }
}

/**
 * Yes sends SkipMealConfirmedClicked and No sends SkipMealCanceledClicked. What either action does
 * to the state is decided by the store, not here.
 */
@Composable
private fun FinishDayBottomButtons(
  modifier: Modifier = Modifier,
  dispatch: (MealPicker.Action) -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(2.gp),
    horizontalAlignment = Alignment.Start
  ) {
    // PrimaryButton takes its label as text, while TertiaryButton below takes composable content,
    // so the two buttons are built differently.
    PrimaryButton(
      text = stringResource(R.string.finish_day_confirm_yes),
      onClick = { dispatch(MealPicker.Action.SkipMealConfirmedClicked) },
      modifier = Modifier
        .fillMaxWidth()
        .testTag("finishDayConfirmSkipMealButton")
    )
    TertiaryButton(
      onClick = { dispatch(MealPicker.Action.SkipMealCanceledClicked) },
      modifier = Modifier
        .fillMaxWidth()
        .testTag("finishDayCancelSkipMealButton")
    ) {
      Text(text = stringResource(R.string.finish_day_confirm_no))
    }
  }
}
