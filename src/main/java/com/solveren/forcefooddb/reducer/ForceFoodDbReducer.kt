/*
 * Drives a screen for pinning the food database to a chosen locale, schema, version and database
 * type, or for removing that pin. Initialize reads the stored setting in an effect, and the
 * resulting StoredDataLoaded puts the state into ForcedFoodDb with the stored copy and editable
 * text input. Edit actions change only the input, ApplyChanges validates it in an effect that
 * emits ErrorOccurred or ForceDb, and ForceDb or Clear writes to both repositories with the
 * spinner shown. Their completion actions move the state to Finishing, and an edit or command
 * outside ForcedFoodDb only emits ErrorOccurred.
 */
package com.solveren.forcefooddb.reducer

import com.solveren.forcefooddb.ClearFoodDbRepo
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction.ApplyChanges
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction.Clear
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction.Cleared
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction.ErrorOccurred
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction.ForceDb
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction.ForcedDb
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction.Initialize
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction.StoredDataLoaded
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction.UpdateDatabaseType
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction.UpdateLocale
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction.UpdateSchema
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction.UpdateVersion
import com.solveren.forcefooddb.reducer.state.ForceFoodDbState
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbData
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ForceFoodDbReducer @Inject constructor(
    private val forceFoodDbDataRepo: ForceFoodDbDataRepo,
    private val clearFoodDbRepo: ClearFoodDbRepo,
) : Reducer<ForceFoodDbState, ForceFoodDbAction> {

    override fun EffectBuilder<ForceFoodDbAction>.reduce(
        state: ForceFoodDbState,
        action: ForceFoodDbAction,
    ): ForceFoodDbState {
        return when (action) {
            is Initialize -> {
                single {
                    // first() takes just the current emission, so the effect ends after one value
                    // instead of following later changes.
                    val forceFoodDbData = forceFoodDbDataRepo.forceFoodDbData().first()
                    StoredDataLoaded(forceFoodDbData)
                }
                // The state stays unchanged until StoredDataLoaded arrives.
                state
            }
            is StoredDataLoaded -> {
                // With no stored data, stored is null and the input starts with null locale and
                // type and empty schema and version text; stored schema 3 and version 12 become
                // the text "3" and "12".
                val storedForceFoodDbData = action.forceFoodDbData?.toStoredForceFoodDbData()

                ForceFoodDbState.ForcedFoodDb(
                    stored = storedForceFoodDbData,
                    input = ForceFoodDbState.InputForceFoodDbData(
                        locale = action.forceFoodDbData?.locale,
                        schema = action.forceFoodDbData?.schema?.toString() ?: "",
                        version = action.forceFoodDbData?.version?.toString() ?: "",
                        databaseType = action.forceFoodDbData?.databaseType,
                    ),
                )
            }
            is ErrorOccurred -> when (state) {
                is ForceFoodDbState.ForcedFoodDb -> state.copy(spinnerVisible = false)
                else -> state
            }
            is ForcedDb,
            Cleared -> ForceFoodDbState.Finishing
            is UpdateLocale,
            is UpdateSchema,
            is UpdateVersion,
            is UpdateDatabaseType,
            is ApplyChanges,
            is ForceDb,
            is Clear -> transitionWhenForcedFoodDb(state, action)
        }
    }

    private fun EffectBuilder<ForceFoodDbAction>.transitionWhenForcedFoodDb(
        state: ForceFoodDbState,
        action: ForceFoodDbAction
    ): ForceFoodDbState {
        // Edits and commands need the loaded ForcedFoodDb state, because they copy its input.
        if (state !is ForceFoodDbState.ForcedFoodDb) return illegalStateTransition(state, action)

        return when (action) {
            is UpdateLocale -> {
                state.copy(input = state.input.copy(locale = action.locale))
            }
            is UpdateSchema -> {
                state.copy(input = state.input.copy(schema = action.schema))
            }
            is UpdateVersion -> {
                state.copy(input = state.input.copy(version = action.version))
            }
            is UpdateDatabaseType -> {
                state.copy(input = state.input.copy(databaseType = action.databaseType))
            }
            is ApplyChanges -> {
                // Only the validation is scheduled here; its outcome comes back as a later ForceDb
                // or ErrorOccurred action.
                processApplyChanges(state)
                state
            }
            is ForceDb -> {
                single {
                    // The setting is stored before the food database is cleared, and ForcedDb is
                    // emitted only after both suspending calls have returned.
                    forceFoodDbDataRepo.store(ForceFoodDbData(action.locale, action.schema, action.version, action.databaseType))
                    clearFoodDbRepo.clear()
                    ForcedDb
                }
                // The spinner stays visible until the ForcedDb or ErrorOccurred action that
                // follows.
                state.copy(spinnerVisible = true)
            }
            is Clear -> {
                single {
                    // Clear removes the stored setting and the food database in the same order as
                    // ForceDb, ending with Cleared.
                    forceFoodDbDataRepo.clear()
                    clearFoodDbRepo.clear()
                    Cleared
                }
                state.copy(spinnerVisible = true)
            }
            else -> illegalStateTransition(state, action)
        }
    }

    /**
     * Validation runs on the input snapshot taken when ApplyChanges was reduced, not on later
     * edits.
     */
    private fun EffectBuilder<ForceFoodDbAction>.processApplyChanges(state: ForceFoodDbState.ForcedFoodDb) {
        single {
            // After a load, the locale or database type can still be null here when nothing was
            // stored or none was chosen.
            if (state.input.locale == null || state.input.schema == null || state.input.version == null || state.input.databaseType == null) {
                ErrorOccurred(IllegalArgumentException("Parameters of ${state.input} must not be null"))
            } else {
                // Text that is not a whole number, such as "" or "1.5", gives null and so an
                // error, while "7" gives 7.
                val schema = state.input.schema.toIntOrNull()
                val version = state.input.version.toIntOrNull()

                if (schema == null || version == null) {
                    ErrorOccurred(IllegalArgumentException("${state.input} schema and version must be integers"))
                } else {
                    ForceDb(state.input.locale, schema, version, state.input.databaseType)
                }
            }
        }
    }

    /**
     * An action that does not fit the current state is reported as an error effect, and the state
     * is returned unchanged.
     */
    private fun EffectBuilder<ForceFoodDbAction>.illegalStateTransition(
        state: ForceFoodDbState,
        action: ForceFoodDbAction
    ): ForceFoodDbState {
        single {
            ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
        }
        return state
    }

    /**
     * Copies each field unchanged into the state's stored form.
     */
    private fun ForceFoodDbData.toStoredForceFoodDbData(): ForceFoodDbState.StoredForceFoodDbData =
        ForceFoodDbState.StoredForceFoodDbData(
            locale = locale,
            schema = schema,
            version = version,
            databaseType = databaseType,
        )
}
