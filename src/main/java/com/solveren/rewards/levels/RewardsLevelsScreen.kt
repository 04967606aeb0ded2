/*
 * Draws the rewards levels screen from a RewardsLevelsState and sends user actions back through a
 * dispatch callback. RewardsLevelsScreen puts that callback into LocalDispatch, so
 * UnlockedRewardsLevel and Error can send actions without it being passed down to them. Header is
 * always drawn. The level list or the error view appears below it, depending on the state. A modal
 * bottom sheet stays hidden until the header's help icon launches its show animation on a
 * coroutine scope remembered by the screen.
 */
package com.solveren.rewards.levels

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.android.R as AndroidR
import com.solveren.rewards.R
import com.solveren.rewards.celebrations.modal.ui.common.textInlineSeedsContent
import com.solveren.rewards.model.RewardsLevel
import com.solveren.rewards.ui.GemstoneWithRibbon
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.getActivity
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.pillShape
import kotlinx.coroutines.launch

/**
 * Previews the Loading state with a dispatch that does nothing, so only the back button and title
 * of the header appear.
 */
@Preview
@Composable
private fun RewardsLevelsPreview() {
  RewardsLevelsTheme {
    RewardsLevelsScreen(state = RewardsLevelsState.Loading, dispatch = {})
  }
}

@Composable
fun RewardsLevelsScreen(
  state: RewardsLevelsState,
  dispatch: (RewardsLevelsAction) -> Unit,
) {
  // With skipHalfExpanded set, show() opens the sheet fully instead of stopping at a half-expanded
  // step.
  val sheetState =
    rememberModalBottomSheetState(
      initialValue = ModalBottomSheetValue.Hidden,
      skipHalfExpanded = true,
    )
  // show() is a suspend function, so the help click starts it on this scope, which is tied to the
  // composition, rather than calling it directly from the click callback.
  val scope = rememberCoroutineScope()
  // This must wrap every caller of LocalDispatch.current, because UnlockedRewardsLevel and Error
  // read the callback from here.
  CompositionLocalProvider(LocalDispatch provides dispatch) {
    // The sheet body is built from the same state, scope and sheet state, and is invoked with the
    // sheet's column scope as its receiver.
    ModalBottomSheetLayout(
      sheetContent = { BottomSheetContent(state, scope, sheetState, dispatch).invoke(this) },
      sheetState = sheetState,
      sheetBackgroundColor = MaterialTheme.colors.background,
    ) {
      Column(modifier = Modifier.background(MaterialTheme.colors.background).fillMaxSize()) {
        Header(state = state) {
          scope.launch { sheetState.show() }
        }
        // Any state other than Content or Error, such as Loading, leaves only the header on
        // screen.
        when (state) {
          is RewardsLevelsState.Content -> Content(state)
          RewardsLevelsState.Error -> Error(Modifier.fillMaxSize())
          else -> Unit
        }
      }
    }
  }
}

// Lets nested composables send actions without passing dispatch down explicitly.
private val LocalDispatch: ProvidableCompositionLocal<(RewardsLevelsAction) -> Unit> = localDispatchOf()

/**
 * The first lazy item is a fixed heading block. After it comes one card per level, in list order,
 * each followed by a spacer.
 */
@Composable
internal fun Content(content: RewardsLevelsState.Content) =
  LazyColumn(
    modifier = Modifier.background(NoomColor.LightGrey).fillMaxSize(),
    contentPadding = PaddingValues(2.gp),
  ) {
    item {
      Spacer(Modifier.height(2.gp))
      Text(
        text = stringResource(R.string.rewards_are_available, content.levels.size),
        style = MaterialTheme.typography.h2,
      )
      Spacer(Modifier.height(0.5.gp))
      Text(
        text = stringResource(R.string.spend_your_points),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body2,
      )
      Spacer(Modifier.height(2.gp))
    }
    items(content.levels) { level ->
      if (level.isUnlocked) UnlockedRewardsLevel(level) else LockedRewardsLevel(level)
      Spacer(Modifier.height(2.gp))
    }
  }

@Composable
internal fun Header(
  state: RewardsLevelsState,
  onHelpClick: () -> Unit,
) {
  // The back button finishes the host activity directly; it does not dispatch an action.
  val activity = LocalContext.getActivity()

  Column(modifier = Modifier.fillMaxWidth()) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      IconButton(onClick = { activity.finish() }) {
        Icon(Icons.Default.ArrowBack, contentDescription = "Back")
      }
      Spacer(Modifier.width(3.gp))
      Text(
        text = stringResource(R.string.rewards),
        color = MaterialTheme.colors.onBackground,
        modifier = Modifier.weight(1f),
        style = MaterialTheme.typography.h3,
      )
      // The help icon appears only for Content with a non-null howToEarnCurrency, so the sheet
      // cannot be opened while loading or after an error.
      if ((state as? RewardsLevelsState.Content)?.howToEarnCurrency != null) {
        IconButton(
          onClick = { onHelpClick() },
        ) {
          Icon(Icons.Default.Info, contentDescription = "How to earn")
        }
      }
      Spacer(Modifier.width(1.gp))
    }

    (state as? RewardsLevelsState.Content)?.let { content ->
      Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Spacer(Modifier.height(2.gp))
        Row(verticalAlignment = Alignment.CenterVertically) {
          Image(
            painter = painterResource(id = R.drawable.ic_seed),
            contentDescription = "Currency icon",
            modifier = Modifier.size(24.dp),
          )
          Spacer(modifier = Modifier.width(0.5.gp))
          Text(
            text = "%,d".format(content.balance),
            fontSize = 32.sp,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h1,
          )
        }
        Text(
          text = stringResource(id = R.string.seeds_balance),
          color = MaterialTheme.colors.onBackground,
          style = MaterialTheme.typography.subtitle1,
        )
        Spacer(Modifier.height(3.gp))
      }
    }
  }
}

@Composable
internal fun UnlockedRewardsLevel(level: RewardsLevel) {
  val dispatch = LocalDispatch.current
  Card(modifier = Modifier.fillMaxWidth(), backgroundColor = MaterialTheme.colors.background) {
    // clickable comes before padding, so taps on the padded margin also dispatch RewardLevelTapped
    // for this level.
    Row(
      modifier =
      Modifier
        .clickable(onClick = { dispatch(RewardsLevelsAction.RewardLevelTapped(level)) })
        .padding(horizontal = 2.gp, vertical = 1.gp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      GemstoneWithRibbon(level = level, modifier = Modifier.size(90.dp))
      Spacer(Modifier.width(2.gp))
      Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
        Text(
          text = level.typeLabel(),
          color = MaterialTheme.colors.onBackground,
          style =
          MaterialTheme.typography.body1.copy(
            fontWeight = FontWeight.Medium,
          ),
        )
        Spacer(Modifier.height(4.dp))
        Text(
          text =
          buildAnnotatedString {
            // "[seedIcon]" is the id of an inline placeholder; it is looked up in the map built by
            // textInlineSeedsContent below.
            appendInlineContent("[seedIcon]")
            append("%,d".format(level.requiredCurrencyAmount))
          },
          inlineContent =
          textInlineSeedsContent(
            MaterialTheme.typography.body2.fontSize,
          ),
          style = MaterialTheme.typography.caption,
        )
      }
      Image(
        painter = painterResource(AndroidR.drawable.chevron_right),
        contentDescription = "Chevron right",
      )
    }
  }
}

/**
 * The when has no else branch, so adding another subtype to RewardsLevel.Type stops this from
 * compiling until it gets a label. The gift card branch casts type again to read its amount.
 */
@Composable
private fun RewardsLevel.typeLabel(): String =
  when (type) {
    is RewardsLevel.Type.Charity -> stringResource(R.string.support_a_cause)
    is RewardsLevel.Type.GiftCard ->
      stringResource(
        R.string.d_gift_card,
        (type as RewardsLevel.Type.GiftCard).amount.units,
      )
  }

/**
 * Locked cards have no click handler, so tapping one sends no action.
 */
@Composable
internal fun LockedRewardsLevel(level: RewardsLevel) =
  Card(
    modifier = Modifier.fillMaxWidth(),
    backgroundColor = MaterialTheme.colors.background,
  ) {
    Row(
      modifier =
      Modifier
        .padding(
          horizontal = 2.gp,
          vertical = 2.5.gp,
        ),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Image(painter = painterResource(R.drawable.ic_reward_level_locked), contentDescription = "Lock icon")
      Spacer(modifier = Modifier.width(2.gp))
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Center,
      ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          Image(
            painter = painterResource(R.drawable.ic_seed),
            contentDescription = "Seed",
            modifier = Modifier.size(2.5.gp),
          )
          Spacer(Modifier.width(4.dp))
          // The required amount goes through the string resource's format, not "%,d", so any
          // grouping depends on that resource.
          Text(
            text =
            stringResource(
              id = R.string.required_amount_of_seeds,
              level.requiredCurrencyAmount,
            ),
            color = MaterialTheme.colors.onSurface,
            style =
            MaterialTheme.typography.body1.copy(
              fontWeight = FontWeight.Medium,
            ),
          )
        }
      }
    }
  }

@Composable
internal fun Error(modifier: Modifier) {
  val dispatch = LocalDispatch.current

  Column(
    modifier = modifier.padding(2.gp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Image(
      painter = painterResource(R.drawable.ic_retry),
      contentDescription = stringResource(R.string.retry),
    )
    Spacer(Modifier.height(3.gp))
    Text(
      text = stringResource(R.string.can_t_connect),
      style = MaterialTheme.typography.h1,
      textAlign = TextAlign.Center,
    )
    Spacer(Modifier.height(1.gp))
    Text(
      text = stringResource(R.string.error_contact_support),
      color = MaterialTheme.colors.onSurface,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body1,
    )
    Spacer(Modifier.height(3.gp))
    // Retry goes through LocalDispatch, so Error must be composed inside the provider set up by
    // RewardsLevelsScreen.
    CompassButton(
      onClick = { dispatch(RewardsLevelsAction.Retry) },
      backgroundColor = MaterialTheme.colors.secondary,
      contentPadding = PaddingValues(horizontal = 3.gp, vertical = 1.gp),
      shape = pillShape,
    ) {
      Text(text = stringResource(R.string.retry))
    }
  }
}
