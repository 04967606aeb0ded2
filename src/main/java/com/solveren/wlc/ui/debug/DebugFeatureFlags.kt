/*
 * Drives a debug screen for viewing and staging overrides of boolean parameters, built as State,
 * Action and a Reducer. Load reads every boolean parameter key sorted by name, with its current
 * value and whether the override repo already holds it, and feeds the list back as Loaded. Toggle
 * and RemoveManualOverride only mark flags in State, and nothing is written until Save, which
 * clears or writes overrides through the repo and then exits the process. The filter and search
 * query only narrow what filteredFeatureFlags returns and never change featureFlags.
 */
@file:OptIn(com.solveren.parameters.InternalParametersApi::class)

package com.solveren.wlc.ui.debug

import com.solveren.manualparameteroverride.model.OverriddenBooleanParameter
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepo
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import javax.inject.Inject
import kotlinx.coroutines.flow.first

data object DebugFeatureFlags {
    data class State(
        val featureFlags: List<FeatureFlag>,
        val filters: List<Filter>,
        val activeFilter: Filter,
        val shouldRestart: Boolean = false,
        val searchQuery: String = ""
    ) {
        /**
         * Uses the same test as Filter.Changed, returning flags with either a staged write or a
         * staged removal.
         */
        fun changedFeatureFlags(): List<FeatureFlag> = featureFlags.filter {
            it.shouldOverride || it.shouldRemoveManualOverride
        }

        /**
         * The active filter runs first, then the query. For example, "^dark" keeps names that
         * start with "dark" in any case, while "[" throws while compiling and falls back to a
         * substring match. A blank query such as "  " skips the search.
         */
        fun filteredFeatureFlags(): List<FeatureFlag> {
            val filtered = featureFlags.filter(activeFilter.filter())
            if (searchQuery.isBlank()) return filtered
            return try {
                val regex = Regex(searchQuery, RegexOption.IGNORE_CASE)
                filtered.filter { regex.containsMatchIn(it.name) }
            } catch (e: Throwable) {
                // Not a valid pattern: fall back to a plain substring match
                filtered.filter { it.name.contains(searchQuery, ignoreCase = true) }
            }
        }

        sealed interface Filter {
            val label: String
            /**
             * Returns a predicate rather than being one, so callers pass filter() straight to
             * List.filter.
             */
            fun filter(): (FeatureFlag) -> Boolean

            data object ShowAll : Filter {
                override val label: String = "All"
                override fun filter(): (FeatureFlag) -> Boolean = { true }
            }

            data object Changed : Filter {
                override val label: String = "Pending changes"
                override fun filter(): (FeatureFlag) -> Boolean = {
                    it.shouldOverride || it.shouldRemoveManualOverride
                }
            }

            data object ManualOverride : Filter {
                override val label: String = "Existing overrides"
                /**
                 * Reflects the repo as it was when the list was loaded, so a staged removal leaves
                 * isOverridden true.
                 */
                override fun filter(): (FeatureFlag) -> Boolean = { it.isOverridden }
            }
        }

        /**
         * isEnabled holds the value shown on screen and, once toggled, the value that Save will
         * write.
         */
        data class FeatureFlag(
            val name: String,
            val isEnabled: Boolean,
            val isOverridden: Boolean,
            val shouldOverride: Boolean = false,
            val shouldRemoveManualOverride: Boolean = false
        ) {
            /**
             * Built from this instance's name and isEnabled on first use. Each copy() makes a new
             * instance with its own lazy, so a toggled copy carries the flipped value.
             */
            val overriddenParameter: OverriddenBooleanParameter by lazy {
                OverriddenBooleanParameter(
                    name,
                    isEnabled
                )
            }
        }
    }

    sealed interface Action {
        data object Load : Action
        data class Loaded(val featureFlags: List<State.FeatureFlag>) : Action
        data class Toggle(val featureFlag: State.FeatureFlag) : Action
        data class RemoveManualOverride(val featureFlag: State.FeatureFlag) : Action
        data class SelectFilter(val filter: State.Filter) : Action
        data class UpdateSearchQuery(val query: String) : Action
        data object ClearSearchQuery : Action
        data object Save : Action
    }

    class Reducer @Inject constructor(
        private val parameters: Parameters,
        private val paramOverrideRepo: ManualParameterOverrideRepo
    ) : com.solveren.tea.reducers.Reducer<State, Action> {
        override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
            return when (action) {
                Action.Load -> {
                    // The block's returned Loaded action is the effect's result, while the current
                    // state is returned unchanged below.
                    single {
                        val sortedBooleanParameters: List<BooleanParameterKey> = parameters
                            .availableParameters
                            .filterIsInstance<BooleanParameterKey>()
                            .sortedBy {
                                it.name
                            }

                        val overriddenParameters = paramOverrideRepo
                            .overriddenParameters()
                            .first()
                            .associateBy {
                                it.name
                            }

                        Action.Loaded(
                            featureFlags = sortedBooleanParameters.map {
                                State.FeatureFlag(
                                    name = it.name,
                                    isEnabled = parameters.get(it),
                                    isOverridden = it.name in overriddenParameters
                                )
                            }
                        )
                    }
                    state
                }

                is Action.Loaded -> state.copy(featureFlags = action.featureFlags)
                is Action.Toggle -> state.copy(
                    featureFlags = state.featureFlags.map {
                        if (it.name == action.featureFlag.name) {
                            // Toggling twice restores shouldOverride false and the original
                            // isEnabled, so the flag drops out of changedFeatureFlags. A toggle
                            // also cancels a staged removal, so the latest intent wins.
                            it.copy(
                                shouldOverride = !it.shouldOverride,
                                shouldRemoveManualOverride = false,
                                isEnabled = !it.isEnabled
                            )
                        } else {
                            it
                        }
                    }
                )
                is Action.RemoveManualOverride -> state.copy(
                    featureFlags = state.featureFlags.map {
                        if (it.name == action.featureFlag.name) {
                            // Leaves shouldOverride as it is. Save checks removal first, so a
                            // removal beats a staged write.
                            it.copy(
                                shouldRemoveManualOverride = true
                            )
                        } else {
                            it
                        }
                    }
                )
                is Action.SelectFilter -> state.copy(activeFilter = action.filter)
                is Action.UpdateSearchQuery -> state.copy(searchQuery = action.query)
                // An empty query makes filteredFeatureFlags skip the search step.
                Action.ClearSearchQuery -> state.copy(searchQuery = "")
                Action.Save -> {
                    // Works on the state captured when Save was reduced and dispatches no action
                    // back.
                    fireAndForget {
                        state.featureFlags.forEach {
                            // Only the first true branch runs, and flags with neither mark are
                            // skipped.
                            when {
                                it.shouldRemoveManualOverride -> {
                                    paramOverrideRepo.clearOverriddenParameter(it.overriddenParameter)
                                }
                                it.shouldOverride -> {
                                    paramOverrideRepo.overrideParameter(it.overriddenParameter)
                                }
                            }
                        }
                        // Terminates the process once all changes are stored
                        System.exit(0)
                    }
                    // The reducer returns the state unchanged, and the effect does the saving.
                    state
                }
            }
        }
    }
}
