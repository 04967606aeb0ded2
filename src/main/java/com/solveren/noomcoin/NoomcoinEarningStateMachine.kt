/*
 * Implements noomcoin earning as a pure reducer. reduce takes the current State and an Event and
 * returns the next State, or throws when no transition exists. Lock and unlock replace the state
 * outright. A date change clears an unlocked day's completion to Undetermined. Requirement updates
 * and earned events rebuild the completion state, and finishing the intro article unlocks a locked
 * feature. The extension functions read met and unmet requirements back out of a completion state.
 */
package com.solveren.noomcoin

import com.solveren.noomcoin.NoomcoinRequirement.NoomcoinEarningArticlesRead
import com.solveren.noomcoin.State.CompletionState
import com.solveren.noomcoin.State.CompletionState.Undetermined

/**
 * IntroArticleCompleted counts only the articles-read requirement as met, and Undetermined counts
 * none.
 */
fun CompletionState.metRequirements(): Set<NoomcoinRequirement> {
  return when (this) {
    is CompletionState.Regular -> metRequirements()
    CompletionState.IntroArticleCompleted -> setOf(NoomcoinEarningArticlesRead)
    Undetermined -> emptySet()
  }
}

fun CompletionState.Regular.metRequirements(): Set<NoomcoinRequirement> {
  return requirementsState
    .mapNotNull { (requirement, isCompleted) -> if (isCompleted) requirement else null }
    .toSet()
}

fun CompletionState.Regular.unmetRequirements(): Set<NoomcoinRequirement> {
  return requirementsState
    .mapNotNull { (requirement, isCompleted) -> if (isCompleted) null else requirement }
    .toSet()
}

/**
 * Any pair that reduceOrNull maps to null becomes an IllegalStateException, for example a
 * requirements change while the feature is locked.
 */
fun reduce(state: State, event: Event): State {
  return reduceOrNull(state, event)
    ?: throw IllegalStateException("No transition defined for $state and $event")
}

/**
 * ErrorOccurred always keeps the state. DateChanged keeps it for states other than FeatureUnlocked
 * and FeatureLocked.
 */
private fun reduceOrNull(state: State, event: Event): State? {
  return when (event) {
    is Event.DateChanged -> when (state) {
      is State.FeatureUnlocked -> State.FeatureUnlocked(event.currentDate, Undetermined)
      is State.FeatureLocked -> State.FeatureLocked(event.currentDate)
      else -> state
    }
    is Event.UnlockFeature -> State.FeatureUnlocked(event.currentDate, Undetermined)
    is Event.LockFeature -> State.FeatureLocked(event.currentDate)
    is Event.RegularRequirementsStateChanged -> when (state) {
      is State.FeatureUnlocked -> {
        // After the intro article is completed, a requirements update is rejected (null, so reduce
        // throws) instead of overwriting that completion.
        val canUpdate = when (state.completionState) {
          Undetermined -> true
          is CompletionState.Regular -> true
          CompletionState.IntroArticleCompleted -> false
        }
        if (canUpdate) {
          State.FeatureUnlocked(
            state.date,
            CompletionState.Regular(event.requirementsState, event.isEarnable)
          )
        } else null
      }
      else -> null
    }
    is Event.RegularNoomcoinEarned -> when (state) {
      is State.FeatureUnlocked -> {
        // For example, an event with exactly {NoomcoinEarningArticlesRead} gives
        // IntroArticleCompleted. An event with {A, B} gives Regular mapping A and B to true, and
        // unmetRequirements on that map is empty.
        val completionState =
          if (event.metRequirements == setOf(NoomcoinEarningArticlesRead)) {
            CompletionState.IntroArticleCompleted
          } else {
            val requirementsState = event.metRequirements
              .associateWith { true }
            CompletionState.Regular(requirementsState, true)
          }
        State.FeatureUnlocked(state.date, completionState)
      }
      else -> state
    }
    is Event.NoomcoinEarningArticleCompleted -> when (state) {
      is State.FeatureLocked -> {
        State.FeatureUnlocked(state.date, CompletionState.IntroArticleCompleted)
      }
      else -> null
    }
    is Event.ErrorOccurred -> state
  }
}
