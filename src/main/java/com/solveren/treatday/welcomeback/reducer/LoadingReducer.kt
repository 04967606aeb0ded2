/*
 * Turns the screen's Created event into a one-shot load of scheduled treat days and the big
 * picture, which is reported back as a ContentLoaded event.
 */
package com.solveren.treatday.welcomeback.reducer

import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.YourBigPictureRepo
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackEvent
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackState
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class LoadingReducer @Inject constructor(
    private val clock: Clock,
    private val bigPictureRepo: YourBigPictureRepo,
    private val treatDayRepo: TreatDayRepo,
) : Reducer<TreatDayWelcomeBackState, TreatDayWelcomeBackEvent> {
    override fun EffectBuilder<TreatDayWelcomeBackEvent>.reduce(
        state: TreatDayWelcomeBackState,
        action: TreatDayWelcomeBackEvent
    ): TreatDayWelcomeBackState {
        return when (action) {
            is TreatDayWelcomeBackEvent.Created -> {
                loadEffect()
                // State is returned unchanged, because the loaded content arrives later as a
                // separate ContentLoaded event.
                state
            }

            else -> illegalStateTransition(state, action)
        }
    }

    private fun EffectBuilder<TreatDayWelcomeBackEvent>.loadEffect() {
        single {
            // combine emits only after both repos have emitted at least once, and first() takes
            // that single pairing, so later repo updates are ignored.
            combine(
                treatDayRepo.scheduledTreatDays(),
                bigPictureRepo.yourBigPicture(),
            ) { scheduledTreatDays, bigPicture ->
                val date = clock.date
                // Only treat days scheduled before today
                val treatDays = scheduledTreatDays
                    .filter { it < date }

                // A treat day equal to the clock's date fails the strict comparison, so today's
                // treat day is left out of the event.
                TreatDayWelcomeBackEvent.ContentLoaded(treatDays, bigPicture)
            }
                .first()
        }
    }
}
