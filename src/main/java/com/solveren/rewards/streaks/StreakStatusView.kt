/*
 * Shows the user's current streak length with an icon and colour chosen by its status. Dispatching
 * Load subscribes to the streak repository combined with a once-a-minute clock tick, and each
 * (streak, time) pair becomes a Loaded or Hide action. The reducer turns those actions into
 * Loading, Hidden or Content state. The public composable obtains the ViewModel, sends Load once,
 * and draws only Content. The time tick lets an unchanged streak switch to InDanger once the
 * evening hour is reached.
 */
package com.solveren.rewards.streaks

import androidx.lifecycle.viewModelScope
import com.solveren.rewards.model.StreakDay
import com.solveren.rewards.repo.StreaksRepo
import com.solveren.system.Clock
import com.solveren.tea.Store
import com.solveren.tea.effects.cancellable
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.tea.flows.effects.subscribe
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.solveren.rewards.R
import com.solveren.rewards.streaks.StreakStatusView.Action.Load
import com.solveren.rewards.streaks.StreakStatusView.State.Content
import com.solveren.rewards.streaks.StreakStatusView.State.Hidden
import com.solveren.rewards.streaks.StreakStatusView.State.Loading
import com.solveren.rewards.streaks.StreakStatusView.StreakStatus
import com.solveren.rewards.streaks.StreakStatusView.StreakStatus.Active
import com.solveren.rewards.streaks.StreakStatusView.StreakStatus.InDanger
import com.solveren.rewards.streaks.StreakStatusView.StreakStatus.Inactive
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

object StreakStatusView {
    /**
     * Hour of day (0–23) from which a streak that has not been incremented and has a nonzero
     * length counts as InDanger.
     */
    private const val IN_DANGER_THRESHOLD_HOUR = 20

    sealed interface State {
        data object Loading : State
        data object Hidden : State
        data class Content(
            val count: Int,
            val status: StreakStatus
        ) : State
    }

    enum class StreakStatus {
        Inactive, Active, InDanger
    }

    sealed interface Action {
        data object Load : Action

        data class Loaded(
            val count: Int,
            val status: StreakStatus
        ) : Action

        data object Hide : Action
    }

    class Reducer @Inject constructor(
        private val streaksRepo: StreaksRepo,
        private val clock: Clock
    ) : com.solveren.tea.reducers.Reducer<State, Action> {

        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action
        ): State = when (action) {
            Action.Load -> {
                // The subscription is wrapped in cancellable keyed by Load. The reducer itself
                // returns Loading at once; Loaded or Hide arrive later from the effect.
                cancellable(Action.Load) {
                    subscribe {
                        // Re-evaluate the streak status every minute so the danger threshold is picked up
                        streaksRepo.state().combine(flow {
                            // Emits the current time immediately and then once a minute. combine
                            // emits nothing until both this and the repository flow have produced
                            // a value.
                            while (true) {
                                emit(clock.dateTime)
                                delay(1.minutes)
                            }
                        }) { streakState, dateTime ->
                            when (streakState) {
                                // A null streak from the repository hides the view entirely
                                // instead of showing a zero count.
                                null -> Action.Hide
                                else -> Action.Loaded(
                                    streakState.length,
                                    streakState.toStatus(dateTime)
                                )
                            }
                        }.distinctUntilChanged()
                    }
                }
                State.Loading
            }

            is Action.Loaded -> State.Content(action.count, action.status)

            Action.Hide -> State.Hidden
        }

    }

    /**
     * Maps a streak day and the current time to a display status. An incremented day is always
     * Active. Otherwise, the time is checked: hour 19 gives Inactive, hour 20 with length 3 gives
     * InDanger, and length 0 gives Inactive at any hour.
     */
    private fun StreakDay.toStatus(
        currentDateTime: LocalDateTime
    ): StreakStatus {
        return when (status) {
            StreakDay.Status.Incremented -> StreakStatus.Active
            else -> if (
                currentDateTime.hour < IN_DANGER_THRESHOLD_HOUR ||
                length == 0
            ) StreakStatus.Inactive else StreakStatus.InDanger
        }
    }

    class ViewModel @Inject constructor(
        reducer: Reducer
    ) : androidx.lifecycle.ViewModel() {
        /**
         * The store starts in Loading, and its effects run in viewModelScope, so the repository
         * subscription lives as long as this ViewModel.
         */
        val store = Store.create(
            State.Loading,
            reducer,
            FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope)
        )
    }
}

/**
 * A view which displays the [StreakStatus] and current streak length.
 */
@Composable
internal fun StreakStatusView(
    modifier: Modifier = Modifier,
    factory: ViewModelProvider.Factory? = null,
) {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Uses the owner's default creation extras when it provides them, otherwise empty extras, so
    // an injected factory can build the ViewModel with the owner's arguments.
    val extras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    val viewModel = viewModel<StreakStatusView.ViewModel>(viewModelStoreOwner, factory = factory, extras = extras)
    // State is collected only while the lifecycle is at least RESUMED.
    val state = viewModel.store.state.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED).value

    // Keyed on Unit, so Load is sent once each time this composable enters the composition.
    LaunchedEffect(Unit) {
        viewModel.store.send(Load)
    }

    when (state) {
        // Loading and Hidden render nothing, so the view takes no space until a streak is
        // available.
        Loading, Hidden -> Unit
        is Content -> StreakStatusView(state, modifier)
    }
}

@Composable
private fun StreakStatusView(
    content: Content,
    modifier: Modifier = Modifier,
) {
    // Lays out, left to right, the status icon, a 4dp gap and the streak count, with the icon and
    // text tinted according to the status.
    Row(
        modifier,
        verticalAlignment = Alignment.CenterVertically, // All items are vertically centered.
        horizontalArrangement = Arrangement.Start
    ) {
        Image(painter = painterResource(icon(status = content.status)), contentDescription = null)
        Spacer(Modifier.width(4.dp))
        Text(
            text = content.count.toString(),
            color = color(status = content.status),
            style = NoomTypography.p1medium,
        )
    }
}

/**
 * There is one preview for each StreakStatus value. The Inactive preview uses a count of 0.
 */
@Preview
@Composable
private fun ActiveStreakStatusPreview() {
    StreakStatusView(
        content = Content(
            count = 10,
            status = Active,
        )
    )
}

@Preview
@Composable
private fun InDangerStreakStatusPreview() {
    StreakStatusView(
        content = Content(
            count = 10,
            status = InDanger,
        )
    )
}

@Preview
@Composable
private fun InactiveStreakStatusPreview() {
    StreakStatusView(
        content = Content(
            count = 0,
            status = Inactive,
        )
    )
}

@Composable
private fun color(status: StreakStatus): Color = when (status) {
    Inactive -> NoomColor.grey2
    Active -> NoomColor.grey4
    InDanger -> Color(0xFFD6241B)
}

@Composable
private fun icon(status: StreakStatus): Int = when (status) {
    Inactive -> R.drawable.ic_streak_inactive
    Active -> R.drawable.ic_streak_active
    InDanger -> R.drawable.ic_streak_in_danger
}
