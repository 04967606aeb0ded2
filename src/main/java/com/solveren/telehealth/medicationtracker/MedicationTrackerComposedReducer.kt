/*
 * Combines the top-level medication tracker reducer with the single-medication and
 * multi-medication tracker reducers. Each child lens extracts its state only when the parent is
 * Content and its trackerState is that child's type. It extracts its action only from the matching
 * wrapper. The child's new tracker state is copied back into Content, and any action the child
 * emits is wrapped again as a parent action.
 */
package com.solveren.telehealth.medicationtracker

import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import javax.inject.Inject

class MedicationTrackerComposedReducer @Inject constructor(
  private val medicationTrackerReducer: MedicationTrackerReducer,
  private val singleMedTrackerReducer: SingleMedTrackerReducer,
  private val multiMedTrackerReducer: MultiMedTrackerReducer
) : ComposedReducer<MedicationTracker.State, MedicationTracker.Action>({
    reducer(medicationTrackerReducer)
      /**
       * Single-medication lens: returns null for both state and action unless the parent is
       * Content holding a SingleMedTracker.State and the action is SingleMedActions.
       */
      optional(
          toChildState = { (it as? MedicationTracker.Content)?.trackerState as? SingleMedTracker.State },
          toParentState = { parent, trackerState ->
            (parent as? MedicationTracker.Content)?.copy(trackerState = trackerState) ?: parent
          },
          toChildAction = { (it as? MedicationTracker.Action.SingleMedActions)?.action },
          toParentAction = { MedicationTracker.Action.SingleMedActions(it) },
          reducer = singleMedTrackerReducer
      )
      /**
       * Multi-medication lens, built the same way; a non-Content parent comes back unchanged from
       * toParentState.
       */
      optional(
          toChildState = { (it as? MedicationTracker.Content)?.trackerState as? MultiMedTracker.State },
          toParentState = { parent, trackerState ->
            (parent as? MedicationTracker.Content)?.copy(trackerState = trackerState) ?: parent
          },
          toChildAction = { (it as? MedicationTracker.Action.MultiMedActions)?.action },
          toParentAction = { MedicationTracker.Action.MultiMedActions(it) },
          reducer = multiMedTrackerReducer
      )
  })
