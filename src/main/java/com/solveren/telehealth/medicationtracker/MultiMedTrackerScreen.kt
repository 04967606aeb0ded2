/*
 * Renders one day of a medication tracker: a day-navigation row, then either a retry message when
 * loading failed or the day's medications as checkbox rows, followed by a collapsible group of
 * further medications. The public entry point puts the dispatch callback and the state's today
 * into composition locals, so nested composables can send MultiMedTracker.Action values and
 * compare dates without threading them through parameters. Day changes, retry and checkbox toggles
 * never alter what is shown directly; they dispatch LoadForDate or
 * MedicationSelectionForUpdateChanged, and the result arrives as a new State from the caller. The
 * only state held locally is the expand/collapse flag.
 */
package com.solveren.telehealth.medicationtracker

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solveren.res.ui.annotated
import com.solveren.telehealth.R
import com.solveren.telehealth.toFormattedString
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.italic
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.rememberDrawable
import com.solveren.ui.compose.rememberGlideState
import com.solveren.ui.compose.shimmerLoadingAnimation
import java.net.URI
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Read through .current by DatePicker, LoadingFailureRetryMessage and MedicationItem; in this
 * file, only the public MultiMedTrackerScreen provides it.
 */
private val LocalDispatch = localDispatchOf<MultiMedTracker.Action>()
/**
 * The default is null, so a MedicationItem composed outside the provider compares selectedDate
 * against null when deciding whether to show the scheduled-for hint.
 */
private val LocalToday = staticCompositionLocalOf<LocalDate?> { null }

@Composable
fun MultiMedTrackerScreen(
  state: MultiMedTracker.State,
  dispatch: (MultiMedTracker.Action) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Provides both locals and then calls the private overload, which has no dispatch parameter and
  // so is picked by overload resolution; everything below reads the values from these locals.
  CompositionLocalProvider(
    LocalDispatch provides dispatch,
    LocalToday provides state.today,
  ) {
    MultiMedTrackerScreen(state, modifier)
  }
}

@Composable
private fun MultiMedTrackerScreen(
  state: MultiMedTracker.State,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .fillMaxSize()
      .padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Spacer(modifier = Modifier.height(8.dp))
    DatePicker(state.selectedDate, state.today, modifier = Modifier.fillMaxWidth())
    Spacer(modifier = Modifier.height(56.dp))
    // On failure the whole medication area is replaced, so no stale rows from a previous date stay
    // on screen.
    if (state.isLoadingFailure) {
      LoadingFailureRetryMessage(state.selectedDate)
    } else {
      // These properties resolve inside MultiMedTracker's scope, which is why they are read within
      // with(MultiMedTracker).
      val visibleMedications = with(MultiMedTracker) { state.visibleMedications }
      MedicationItems(visibleMedications)
      val expandableMedications = with(MultiMedTracker) { state.expandableMedications }
      if (expandableMedications.isNotEmpty()) {
        // The flag is remembered at this position rather than kept in State, and toggling it
        // dispatches nothing. Because it sits inside the if, it resets to false whenever the
        // expandable list empties and later refills.
        var expanded by remember { mutableStateOf(false) }
        // When collapsed, an empty list is passed instead of skipping the call, so the same
        // LazyColumn stays composed and its animateContentSize can animate the height as rows
        // appear or disappear.
        MedicationItems(if (expanded) expandableMedications else emptyList())
        ExpandNotDueMedicationsButton(
          isExpanded = expanded,
          modifier = Modifier.align(Alignment.CenterHorizontally),
          onClick = { expanded = !expanded },
        )
      }
    }
  }
}

/**
 * Uses the default locale; for example, the fifth of March on a Tuesday formats as "Tue, Mar 5" in
 * English.
 */
private val selectedDateFormatter = DateTimeFormatter.ofPattern("EEE, MMM d")

@Composable
private fun DatePicker(date: LocalDate, today: LocalDate, modifier: Modifier = Modifier) {
  val dispatch = LocalDispatch.current
  // Both side boxes have equal weight, so the date label stays centred whether or not the next-day
  // button is present.
  Row(
    modifier = modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
      // Dispatches a load for the previous day; the label changes only once the new State arrives
      // with that selectedDate.
      DatePickerButton(
        onClick = { dispatch(MultiMedTracker.Action.LoadForDate(date.minusDays(1))) },
        drawableId = com.solveren.common.ui.R.drawable.chevron_left,
        contentDescription = "Previous day",
      )
    }
    var selectedDateString = date.format(selectedDateFormatter)
    // Appends the localized today label in parentheses, for example "Tue, Mar 5 (Today)".
    if (date == today) {
      selectedDateString += " (${stringResource(R.string.med_tracker_today)})"
    }
    Text(
      text = selectedDateString,
      modifier = Modifier
        .wrapContentHeight()
        .widthIn(min = 160.dp),
      color = MaterialTheme.colors.secondary,
      textAlign = TextAlign.Center,
      style = NoomTypography.p3medium,
    )
    Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
      // The next-day button exists only for past dates, so navigation cannot move beyond today.
      // The empty Box still takes its weight, which keeps the layout balanced.
      if (date < today) {
        DatePickerButton(
          onClick = { dispatch(MultiMedTracker.Action.LoadForDate(date.plusDays(1))) },
          drawableId = com.solveren.android.R.drawable.chevron_right,
          contentDescription = "Next day",
        )
      }
    }
  }
}

@Composable
private fun DatePickerButton(
  onClick: () -> Unit,
  @DrawableRes drawableId: Int,
  contentDescription: String,
  modifier: Modifier = Modifier,
) {
  // The icon is 16dp inside a 32dp button, which keeps the tap area larger than the drawn chevron.
  IconButton(onClick = onClick, modifier = modifier.size(32.dp)) {
    Icon(
      painter = painterResource(drawableId),
      contentDescription = contentDescription,
      modifier = Modifier.size(16.dp),
      tint = MaterialTheme.colors.secondary,
    )
  }
}

@Composable
private fun ExpandNotDueMedicationsButton(
  isExpanded: Boolean,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  TextButton(onClick = onClick, modifier = modifier.widthIn(min = 160.dp)) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Text(
        text = stringResource(if (isExpanded) R.string.med_tracker_button_collapse else R.string.med_tracker_button_expand),
        color = NoomColor.lagoon,
      )
      Spacer(modifier = Modifier.width(4.dp))
      // The same chevron drawable serves both states; it is rotated 180 degrees when expanded
      // instead of using a second icon.
      Icon(
        painter = painterResource(R.drawable.ic_chevron),
        contentDescription = if (isExpanded) "Collapse" else "Expand",
        modifier = Modifier
          .size(16.dp)
          .rotate(if (isExpanded) 180f else 0f),
        tint = MaterialTheme.colors.secondary,
      )
    }
  }
}

@Composable
private fun LoadingFailureRetryMessage(date: LocalDate) {
  val dispatch = LocalDispatch.current
  Box(
    modifier = Modifier
      .fillMaxSize()
      .padding(32.dp),
    contentAlignment = Alignment.Center,
  ) {
    // Retry reloads the same date whose load failed.
    RetryErrorScreen({ dispatch(MultiMedTracker.Action.LoadForDate(date)) })
  }
}

@Composable
private fun MedicationIcon(state: MedicationState) {
  // The same drawable is shown directly while the row is shimmering, and is also Glide's
  // placeholder and error image.
  val ic_medication_placeholder = R.drawable.ic_medication_placeholder
  if (state.isShimmering) {
    Image(
      painter = painterResource(ic_medication_placeholder),
      contentDescription = null,
      modifier = Modifier.size(48.dp),
    )
  } else {
    // java.net.URI throws URISyntaxException when given a string that is not a valid URI.
    val imageUrl = state.medicationLog.medication.imageUrl
    GlideImage(
      modifier = Modifier.size(48.dp),
      state = rememberGlideState(
        uri = URI(imageUrl),
        placeholder = rememberDrawable(resId = ic_medication_placeholder),
        error = rememberDrawable(ic_medication_placeholder),
      ),
      contentDescription = "Medication icon",
    )
  }
}

@Composable
internal fun MedicationItem(state: MedicationState) {
  val dispatch = LocalDispatch.current

  // Plain floats converted with .dp at each use; verticalPadding also serves as the horizontal gap
  // between the icon and the text column.
  val verticalPadding = 16f
  val cornerRadius = 8f
  val smallSpacing = 4f
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = verticalPadding.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    MedicationIcon(state)
    Spacer(modifier = Modifier.width(verticalPadding.dp))
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // While shimmering, the name and dose boxes become grey rounded blocks with the shimmer
      // animation; otherwise their background is transparent.
      val backgroundColor = if (state.isShimmering) NoomColor.grey1 else Color.Transparent
      Box(
        modifier = Modifier
          .wrapContentHeight()
          .fillMaxWidth()
          .clip(RoundedCornerShape(cornerRadius.dp))
          .background(backgroundColor)
          .shimmerLoadingAnimation(state.isShimmering),
        contentAlignment = Alignment.TopStart,
      ) {
        Text(
          text = state.medicationLog.medication.name,
          style = MaterialTheme.typography.subtitle2,
        )
      }
      Spacer(modifier = Modifier.height(smallSpacing.dp))
      Box(
        modifier = Modifier
          .wrapContentHeight()
          .fillMaxWidth()
          .clip(RoundedCornerShape(cornerRadius.dp))
          .background(backgroundColor)
          .shimmerLoadingAnimation(state.isShimmering),
        contentAlignment = Alignment.TopStart,
      ) {
        // A null at any step of the chain yields an empty string, so the dose line keeps its place
        // without showing text.
        val doseString = state.initialDose?.toFormattedString()?.annotated?.text.orEmpty()
        Text(
          text = doseString,
          style = MaterialTheme.typography.body2,
        )
      }
      Spacer(modifier = Modifier.height(smallSpacing.dp))
      val today = LocalToday.current
      val upcomingDoseDate = state.medicationLog.upcomingDoseDate
      // The hint appears only when viewing today, the medication was not initially logged, and the
      // next dose falls on another day. For example, if the next dose is on a Friday, the Friday
      // string is inserted into med_tracker_scheduled_for.
      if (state.initialLogState != MedicationState.LogState.Logged &&
        state.selectedDate == today &&
        upcomingDoseDate != null &&
        upcomingDoseDate != today
      ) {
        Text(
          text = stringResource(R.string.med_tracker_scheduled_for, upcomingDoseDate.dayOfWeek.toScheduledForString()),
          color = NoomColor.grey3,
          style = NoomTypography.p4.italic,
        )
      }
    }
    // A pending choice overrides the initial log state, and shimmering forces the box unchecked.
    // For example, initial Logged with a pending non-Logged state shows unchecked; with pending
    // null it shows checked.
    val checked = when {
      state.isShimmering -> false
      state.pendingLogState == null -> state.initialLogState == MedicationState.LogState.Logged
      else -> state.pendingLogState == MedicationState.LogState.Logged
    }
    Checkbox(
      checked = checked,
      onCheckedChange = { dispatch(MultiMedTracker.Action.MedicationSelectionForUpdateChanged(state, it)) },
      enabled = !state.isShimmering,
    )
  }
}

@Composable
private fun MedicationItems(list: List<MedicationState>) {
  // Each call creates its own LazyColumn, so visible and expandable medications are laid out as
  // separate lists.
  LazyColumn(
    modifier = Modifier
      .fillMaxWidth()
      .animateContentSize(),
  ) {
    items(list) { medication ->
      MedicationItem(medication)
      // A divider follows every row, including the last one.
      Divider(modifier = Modifier.padding(vertical = 24.dp))
    }
  }
}

@Composable
private fun DayOfWeek.toScheduledForString(): String {
  return stringResource(
    when (this) {
      DayOfWeek.MONDAY -> R.string.med_tracker_scheduled_for_mondays
      DayOfWeek.TUESDAY -> R.string.med_tracker_scheduled_for_tuesdays
      DayOfWeek.WEDNESDAY -> R.string.med_tracker_scheduled_for_wednesdays
      DayOfWeek.THURSDAY -> R.string.med_tracker_scheduled_for_thursdays
      DayOfWeek.FRIDAY -> R.string.med_tracker_scheduled_for_fridays
      DayOfWeek.SATURDAY -> R.string.med_tracker_scheduled_for_saturdays
      DayOfWeek.SUNDAY -> R.string.med_tracker_scheduled_for_sundays
    },
  )
}
