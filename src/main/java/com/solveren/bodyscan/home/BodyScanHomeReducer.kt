/*
 * Drives the body scan home's Loading, Content and Error states. A Pager over BodyScanPaging
 * sources is cached in the paging scope and filtered against recently deleted scan UUIDs. The
 * result becomes the list flow held in Content. Init shows Loading, then loads units, policy and
 * the settings flag, and dispatches Loaded or ErrorOccurred. Refresh invalidates the most recent
 * paging source so the Pager builds a new one, and LoadStatesChanged reports load errors and
 * updates the Content flags.
 */
package com.solveren.bodyscan.home

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.solveren.bodyscan.analytics.BodyScanScreen
import com.solveren.bodyscan.bodyScanSettingsEnabled
import com.solveren.bodyscan.data.BodyScanItem
import com.solveren.bodyscan.data.BodyScanPaging
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.bodyscan.data.GetPreferredMassUnit
import com.solveren.bodyscan.data.DefaultBodyScansPagingConfig
import com.solveren.bodyscan.data.errors
import com.solveren.bodyscan.data.isRefreshing
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.paging.filter
import com.solveren.system.Clock
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.combine

class BodyScanHomeReducer @Inject constructor(
    private val getUnits: GetPreferredMassUnit,
    private val repo: BodyScanRepo,
    bodyScanPaging: Provider<BodyScanPaging>,
    private val parameters: Parameters,
    @Named("pagingScope")
    pagingScope: CoroutineScope
) : Reducer<State, Action> {

    private val listPager: Pager<String, BodyScanItem>
    /**
     * Set by the Pager's factory each time it creates a source, so Refresh always reaches the
     * latest one. Null until the pager first asks for a source, in which case Refresh does
     * nothing.
     */
    private var lastPagingSource: BodyScanPaging? = null
    private val listPageFlow: Flow<PagingData<BodyScanItem>>

    init {
        listPager = Pager(
            config = DefaultBodyScansPagingConfig,
            pagingSourceFactory = {
                bodyScanPaging.get().also {
                    lastPagingSource = it
                }
            }
        )

        // cachedIn shares one cached paging stream within pagingScope, so new collectors do not
        // start loading again.
        val pageFlow = listPager.flow.cachedIn(pagingScope)
        val deletedFlow = repo.recentlyDeletedScans()
        listPageFlow = pageFlow.filteringById(deletedFlow)
    }

    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
        return when (action) {
            // Returns Loading at once, while the single block runs and dispatches its result.
            Action.Init -> this
                .single {
                    try {
                        Action.Loaded(
                            State.Content(
                                listPageFlow,
                                getUnits(),
                                repo.getBodyScanPolicy(),
                                hasSettings = parameters.bodyScanSettingsEnabled
                            )
                        )
                    } catch (e: Throwable) {
                        // Any Throwable from getUnits or getBodyScanPolicy lands here, so Init
                        // never leaves the state stuck in Loading.
                        Action.ErrorOccurred(e)
                    }
                }
                .let { State.Loading }

            is Action.Loaded -> action.content

            is Action.Refresh -> this
                .fireAndForget { lastPagingSource?.invalidate() }
                .let { state }

            is Action.ErrorOccurred -> {
                // Logged as a warning, then the screen switches to Error whatever the previous
                // state was.
                NoomLogger.w(BodyScanScreen.listHome.screenName, "Error occurred: ${action.error}")
                State.Error(action.error)
            }

            is Action.LoadStatesChanged -> {
                // Only the first error is reported: with two failed load states, one ErrorOccurred
                // is emitted. The state below is still updated in the same pass.
                action.states.errors.firstOrNull()?.let { error ->
                    single { Action.ErrorOccurred(error) }
                }

                // newScanEnabled is true only when nothing is refreshing and no scan is processing.
                when (state) {
                    is State.Content -> state.copy(
                        newScanEnabled = !action.states.isRefreshing && !action.hasProcessing,
                        hasFirstResult = true
                    )

                    else -> state
                }
            }

            else -> state
        }.also { newState ->
            if (state != newState) {
                // Logs only transitions that change the state, compared with equals, so repeated
                // identical actions stay quiet.
                NoomLogger.v(BodyScanScreen.listHome.screenName, "reducer: $action\n   from: $state\n     to: $newState")
            }
        }
    }
}

/**
 * Makes `scanDate in clock` true only when the clock's current date equals scanDate.
 */
internal operator fun Clock.contains(scanDate: LocalDate): Boolean {
  return date == scanDate
}

// Drops every item whose scan UUID is currently listed in itemsToRemove
private fun Flow<PagingData<BodyScanItem>>.filteringById(
  itemsToRemove: Flow<List<UUID>>
): Flow<PagingData<BodyScanItem>> {
  // combine emits nothing until both flows have emitted once, then re-filters on each new
  // emission, so a deletion hides its item without reloading the page.
  return combine(itemsToRemove) { data, list ->
    data.filter { !list.contains(it.scanUuid) }
  }
}
