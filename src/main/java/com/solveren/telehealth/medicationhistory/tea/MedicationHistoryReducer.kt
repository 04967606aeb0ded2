/*
 * Turns medication history screen actions into new screen state and side effects. Initialize
 * starts a subscription that merges the upcoming and logged medication flows into DataLoaded
 * actions; each one rebuilds the Loaded content, and later actions either edit that Loaded content
 * or set a navigation target. The navigation target stays in state until Navigated clears it. Most
 * analytics calls run inside fireAndForget effects, but DataLoaded, EditMedicationTapped and
 * MedicationSnapshotTapped call analytics directly while reducing.
 */
package com.solveren.telehealth.medicationhistory.tea

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.telehealth.medicationhistory.MedicationHistoryAnalytics
import com.solveren.telehealth.medicationhistory.MedicationHistoryRepo
import com.solveren.telehealth.snapshot.repo.MedicationSnapshotRepo
import com.solveren.telehealth.upcoming.UpcomingMedicationRepo
import com.solveren.util.coroutines.combine
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class MedicationHistoryReducer @Inject constructor(
    private val upcomingRepo: UpcomingMedicationRepo,
    private val historyRepo: MedicationHistoryRepo,
    private val medicationSnapshotRepo: MedicationSnapshotRepo,
    private val analytics: MedicationHistoryAnalytics,
) : Reducer<MedicationHistoryState, MedicationHistoryAction> {
    override fun EffectBuilder<MedicationHistoryAction>.reduce(
        state: MedicationHistoryState,
        action: MedicationHistoryAction,
    ) = when (action) {
        is MedicationHistoryAction.Initialize -> {
            subscribe {
                // Each combined emission becomes a DataLoaded action carrying both lists, and
                // snapshot eligibility is checked again on every emission.
                combine(
                    upcomingRepo.upcomingMedicationFlow(),
                    historyRepo.loggedMedicationsFlow(),
                ).map { (upcoming, history) ->
                    // The snapshot entry is only offered when there is logged history
                    val snapshot = if (medicationSnapshotRepo.eligibleForSnapshot() && history.isNotEmpty()) {
                        ContentState.Loaded.MedicationSnapshot
                    } else {
                        null
                    }
                    MedicationHistoryAction.DataLoaded(snapshot, upcoming, history)
                }
            }
            // The content shows Loading at once and stays that way until the first DataLoaded
            // action from the subscription arrives.
            state.copy(contentState = ContentState.Loading)
        }

        is MedicationHistoryAction.ScreenOpened -> {
            fireAndForget {
                analytics.screenViewed()
            }
            state
        }

        is MedicationHistoryAction.DataLoaded -> {
            if (action.medicationSnapShot != null) {
                analytics.snapshotEntryShown()
            }
            // The type depends on how many distinct ids the history has: ids [7, 7] give 1
            // distinct id, so SingleMedication; ids [7, 9] give MultipleMedications; an empty
            // history gives 0 distinct ids, which also means MultipleMedications.
            val type = if (action.history.map { it.id }.distinct().size == 1) {
                ContentState.Loaded.MedicationHistoryType.SingleMedication
            } else {
                ContentState.Loaded.MedicationHistoryType.MultipleMedications
            }
            // The whole Loaded content is replaced, so any open delete confirmation is cleared
            // whenever new data arrives.
            state.copy(
                contentState = ContentState.Loaded(
                    medicationSnapshot = action.medicationSnapShot,
                    upcoming = action.upcoming,
                    history = action.history,
                    deleteConfirmation = null,
                    medicationHistoryType = type,
                ),
            )
        }

        is MedicationHistoryAction.UpcomingItemTapped -> {
            fireAndForget {
                analytics.upcomingItemTapped(action.medicationName)
            }
            state
        }

        is MedicationHistoryAction.LogMedicationTapped -> {
            fireAndForget {
                analytics.logMedicationTapped()
            }
            state.copy(navigation = Navigation.LogMedication)
        }

        is MedicationHistoryAction.EditMedicationTapped -> {
            // Editing only opens when the Loaded history holds at least one entry on the tapped
            // date. While the content is Loading, or for a date with no entries, the state comes
            // back unchanged and no analytics event is sent.
            val contentState = state.contentState as? ContentState.Loaded
            val items = contentState?.history
                ?.filter { it.dateTime.toLocalDate() == action.date }
                ?.map { it.medicationName }
            if (items.isNullOrEmpty()) {
                state
            } else {
                analytics.logEditMedicationTapped(action.date, items)
                state.copy(navigation = Navigation.Editing(action.date))
            }
        }

        is MedicationHistoryAction.Navigated -> {
            // Clearing the target after navigation stops the same navigation from firing again on
            // later state emissions.
            state.copy(navigation = null)
        }

        is MedicationHistoryAction.MedicationSnapshotTapped -> {
            analytics.snapshotEntryTapped()
            state.copy(navigation = Navigation.MedicationSnapshot)
        }

        is MedicationHistoryAction.DeleteTapped -> {
            // The analytics event is sent even when the content is not Loaded, although no
            // confirmation is shown in that case.
            fireAndForget {
                analytics.deleteLogTapped(action.medication.medicationName, action.medication.dateTime)
            }
            val contentState = state.contentState as? ContentState.Loaded
            if (contentState != null) {
                state.copy(
                    contentState = contentState.copy(
                        deleteConfirmation = DeleteConfirmation(action.medication),
                    ),
                )
            } else {
                state
            }
        }

        is MedicationHistoryAction.DeleteConfirmed -> {
            // The analytics event is sent before the delete call, and both run in the same effect.
            fireAndForget {
                analytics.deleteLogConfirmationTapped(action.medication.medicationName, action.medication.dateTime)
                historyRepo.delete(action.medication)
            }
            // The entry is removed from the local history right away, without waiting for the repo
            // or the next flow emission. The medication history type keeps the value set by the
            // last DataLoaded.
            val contentState = state.contentState as? ContentState.Loaded
            if (contentState != null) {
                state.copy(
                    contentState = contentState.copy(
                        history = contentState.history - action.medication,
                        deleteConfirmation = null,
                    ),
                )
            } else {
                state
            }
        }

        is MedicationHistoryAction.DeleteConfirmationDismissed -> {
            // Dismissing only closes the confirmation, and the history stays as it was. When the
            // content is not Loaded, nothing changes.
            val contentState = state.contentState as? ContentState.Loaded
            if (contentState != null) {
                state.copy(
                    contentState = contentState.copy(
                        deleteConfirmation = null,
                    ),
                )
            } else {
                state
            }
        }

        is MedicationHistoryAction.BackTapped -> {
            fireAndForget {
                analytics.screenCloseTapped()
            }
            state.copy(navigation = Navigation.Close)
        }
    }
}
