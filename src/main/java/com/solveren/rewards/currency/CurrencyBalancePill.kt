/*
 * Shows the user's rewards currency balance as a pill-shaped badge whose number animates when the
 * balance changes. Sending Load makes the Reducer subscribe to the rewards state combined with the
 * top-priority interstitial. Each rewards state is paired with the one before it, and that pair
 * becomes a BalanceLoaded or Hide action, which reduces to a Content or Hidden state. The
 * ViewModel owns the Store and runs its effects in viewModelScope. The composable sends Load on
 * entering composition and collects store state while resumed, staging it through a local state to
 * add a start-from-zero value and a delay before CurrencyBalancePillView draws it.
 */
package com.solveren.rewards.currency

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solveren.interstitials.InterstitialService
import com.solveren.rewards.R
import com.solveren.rewards.formatShortCurrency
import com.solveren.rewards.model.RewardsState
import com.solveren.rewards.repo.RewardsRepo
import com.solveren.tea.Store
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.effects.subscribe
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.AnimatedNumberView
import com.solveren.ui.compose.nonScaled
import com.solveren.util.coroutines.combine
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

/**
 * Groups the pill's states, actions, reducer and view model under one name, apart from the
 * composable functions of the same name below.
 */
object CurrencyBalancePill {
    /**
     * @param balance current balance if enrolled
     * @param animateFromZero indicates whether the balance should animate from 0 (ie. on fresh enroll)
     * @param balanceDifference describes the difference between balance and previous balance (ie. 100 if a user went from 0 to 100)
     * @param delayUpdate indicates whether an update of the balance animation should be delayed
     */
    sealed interface State {
        /**
         * Initial store state; the composable draws nothing for it, exactly as for Hidden.
         */
        data object Loading : State
        data object Hidden : State
        data class Content(
            val balance: Double,
            val animateFromZero: Boolean,
            val balanceDifference: Double,
            val delayUpdate: Boolean
        ) : State
    }

    sealed interface Action {
        data object Load : Action
        data class BalanceLoaded(
            val balance: Double,
            val animateFromZero: Boolean,
            val balanceDifference: Double,
            val delayUpdate: Boolean
        ) : Action

        data object Hide : Action
    }

    /**
     * Pair threaded through scan: previous is the rewards state accepted before current, and both
     * start as null.
     */
    private data class RewardsStateHolder(
        val previous: RewardsState?,
        val current: RewardsState?
    )

    class Reducer @Inject constructor(
        private val rewardsRepo: RewardsRepo,
        private val interstitialService: InterstitialService,
    ) : com.solveren.tea.reducers.Reducer<State, Action> {
        /**
         * Load starts the subscription and keeps the state unchanged; Hide and BalanceLoaded
         * replace the state outright without reading the current one.
         */
        override fun EffectBuilder<Action>.reduce(state: State, action: Action) = when (action) {
            is Action.Load -> state.also {
                // The first action this flow yields is Hide, because scan emits its initial (null,
                // null) holder before any upstream value, and a null current maps to Hide.
                subscribe {
                    // The rewards state is re-evaluated whenever either source emits; repeated
                    // identical interstitial values are dropped, so they do not run the scan
                    // again.
                    combine(
                        rewardsRepo.state(),
                        interstitialService.getTopPriority().distinctUntilChanged(),
                    )
                        .scan(RewardsStateHolder(null, null)) { acc, (rewardsState, topPriorityExpiente) ->
                            // when interstitials have scheduled content to show, we want to ensure that this flow
                            // only emits previous RS once interstitials are completed or dismissed
                            if (topPriorityExpiente != null) {
                                // While an interstitial is pending the holder is kept as is, so
                                // the map below re-emits the same action and any balance change
                                // waits; once the interstitial clears, the newest rewards state is
                                // compared with the last one accepted.
                                acc
                            } else {
                                // The old current becomes previous. Example: holder (null,
                                // Enrolled 100) plus Enrolled 250 gives (Enrolled 100, Enrolled
                                // 250), mapped to balance 250, difference 150, animateFromZero
                                // false and delayUpdate true.
                                RewardsStateHolder(acc.current, rewardsState)
                            }
                        }
                        .map { (prevRewardsState, currRewardsState) ->
                            when (currRewardsState) {
                                is RewardsState.Enrolled -> Action.BalanceLoaded(
                                    balance = currRewardsState.balance,
                                    animateFromZero = prevRewardsState is RewardsState.Unenrolled,
                                    balanceDifference = when (prevRewardsState) {
                                        // No earlier state means this is the first load, so there
                                        // is no difference, and delayUpdate is false as well.
                                        null -> 0.0
                                        is RewardsState.Enrolled -> currRewardsState.balance - prevRewardsState.balance
                                        is RewardsState.Unenrolled -> currRewardsState.balance
                                    },
                                    delayUpdate = prevRewardsState != null,
                                )

                                is RewardsState.Unenrolled, null ->
                                    Action.Hide
                            }
                        }
                }
            }

            is Action.Hide -> State.Hidden
            is Action.BalanceLoaded -> State.Content(
                balance = action.balance,
                animateFromZero = action.animateFromZero,
                balanceDifference = action.balanceDifference,
                delayUpdate = action.delayUpdate
            )
        }
    }

    /**
     * Keeps the store across configuration changes; because the effect runner uses viewModelScope,
     * the subscription started by Load stops when the view model is cleared.
     */
    class ViewModel @Inject constructor(
        reducer: Reducer,
        effectRunner: FlowEffectRunner
    ) : androidx.lifecycle.ViewModel() {
        val store = Store.create(
            initialState = State.Loading,
            reducer = reducer,
            effectRunner = effectRunner.withCoroutineScope(viewModelScope)
        )
    }
}

@Composable
fun CurrencyBalancePill(
  modifier: Modifier = Modifier,
  viewModelFactory: ViewModelProvider.Factory? = null,
  textStyle: TextStyle = NoomTypography.tag,
  numberFormatter: (Double) -> String = ::formatShortCurrency,
  contentPadding: PaddingValues = PaddingValues(0.dp)
) {
  // A null factory lets the default view model factory build the ViewModel.
  val viewModel = viewModel<CurrencyBalancePill.ViewModel>(factory = viewModelFactory)
  // Keyed on Unit, so Load is sent when this composable enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) {
    viewModel.store.send(CurrencyBalancePill.Action.Load)
  }
  // Collection runs only while the lifecycle is at least RESUMED, so state changes are picked up
  // once the screen is resumed.
  val calculatedState =
    viewModel.store.state.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED).value
  // Copy of the state that drives the UI. It lags calculatedState so a start value and a delay can
  // be inserted. It starts Hidden so nothing shows before the first state.
  var localState by remember { mutableStateOf<CurrencyBalancePill.State>(CurrencyBalancePill.State.Hidden) }
  // Keyed on calculatedState, so a newer state cancels a pending delay and restarts this block
  // with the new value.
  LaunchedEffect(calculatedState) {
    // Start from a zero balance so the number animates up to the real value
    if (calculatedState is CurrencyBalancePill.State.Content && calculatedState.animateFromZero) {
      localState = CurrencyBalancePill.State.Content(0.0, false, 0.0, false)
    }
    if (calculatedState is CurrencyBalancePill.State.Content && calculatedState.delayUpdate) {
      // Example: after a fresh enroll, animateFromZero and delayUpdate are both true, so the pill
      // shows 0, waits 0.7 seconds, then gets the real balance and AnimatedNumberView counts up to
      // it.
      delay(0.7.toDuration(DurationUnit.SECONDS))
    }

    // Loading and Hidden are applied immediately, with no delay.
    localState = calculatedState
  }

  when (val animatedState = localState) {
    is CurrencyBalancePill.State.Content -> {
      CurrencyBalancePillView(
        modifier = modifier,
        balance = animatedState.balance,
        textStyle = textStyle,
        numberFormatter = numberFormatter,
        contentPadding = contentPadding
      )
    }

    // Nothing is drawn until a balance is available.
    CurrencyBalancePill.State.Hidden, CurrencyBalancePill.State.Loading -> Unit
  }
}

@Preview
@Composable
fun CurrencyBalancePillPreview() {
  // Fixed sample balance, so the pill can be previewed without a store.
  CurrencyBalancePillView(
    modifier = Modifier.height(3.gp),
    balance = 15605.0,
    textStyle = MaterialTheme.typography.h2.copy(fontSize = 14.sp.nonScaled, lineHeight = 17.sp.nonScaled),
    contentPadding = PaddingValues(0.5.gp)
  )
}

/**
 * Stateless drawing of the pill; the number animation comes from AnimatedNumberView reacting to a
 * new balance.
 */
@Composable
fun CurrencyBalancePillView(
  modifier: Modifier = Modifier,
  balance: Double,
  textStyle: TextStyle = NoomTypography.tag,
  numberFormatter: (Double) -> String = ::formatShortCurrency,
  contentPadding: PaddingValues = PaddingValues(0.dp)
) {
  // Shadow and background use the same shape. RoundedCornerShape(50) sets each corner to 50
  // percent, which gives fully round ends. Padding is applied inside the background.
  Row(
    modifier = modifier
      .shadow(elevation = 4.dp, shape = RoundedCornerShape(50))
      .background(NoomColor.white, RoundedCornerShape(50))
      .padding(contentPadding),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Spacer(Modifier.width(1.dp))
    // Decorative icon; a null contentDescription keeps it out of accessibility services.
    Image(
      painter = painterResource(id = R.drawable.ic_seed),
      contentDescription = null,
      modifier = Modifier.padding(1.dp)
    )
    Spacer(Modifier.width(1.dp))
    // The balance text comes from numberFormatter, which defaults to formatShortCurrency.
    AnimatedNumberView(
      modifier = Modifier.padding(
        start = 2.dp,
        end = 4.dp
      ),
      value = balance, numberFormatter = numberFormatter,
      textStyle = textStyle
    )
  }
}
